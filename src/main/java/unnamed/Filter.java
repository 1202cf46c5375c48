/*
 * A single-method predicate that accepts or rejects a Candidate.
 */
package unnamed;

public interface Filter {
  boolean test(Candidate mb);
}
