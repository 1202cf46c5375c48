/*
 * Stand-in for com.google.android.datatransport.Transformer, which turns an event payload into the
 * bytes sent: apply is its apply. Firebase's transport library is not in this build.
 */
package unnamed;

public interface Transformer {
    Object apply(Object input);
}
