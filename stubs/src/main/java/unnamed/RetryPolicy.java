/* Stand-in for the argument a Compose lazy list layout callback receives; no member of it is called. */
package unnamed;

public class RetryPolicy {
}
