/*
 * Stand-in for kotlin-reflect's Name as a member lookup key (kotlin-reflect is not in the build);
 * the callers only pass it on.
 */
package unnamed;

public interface MemberName {
}
