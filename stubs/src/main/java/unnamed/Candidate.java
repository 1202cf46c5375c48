/*
 * Stand-in for the library type that Filter tests. Filter only takes it as its argument, so it
 * declares nothing.
 */
package unnamed;

public class Candidate {
}
