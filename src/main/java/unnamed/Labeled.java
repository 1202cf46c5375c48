/*
 * Gives access to a text label through a single method.
 */
package unnamed;

public interface Labeled {

    String getLabel();
}
