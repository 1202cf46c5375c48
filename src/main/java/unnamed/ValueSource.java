/*
 * Pairs a ChangeResult from getSource with an untyped value from getValue.
 */
package unnamed;

public interface ValueSource {
   ChangeResult getSource();

   Object getValue();
}
