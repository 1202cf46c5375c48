/*
 * Stand-in for the scope Compose's snapshot apply observers run in (runtime internal): active is
 * true while its callbacks run.
 */
package unnamed;

public class ApplyScope {
    public boolean active;
}
