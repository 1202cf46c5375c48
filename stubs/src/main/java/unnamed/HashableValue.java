/* Stand-in for a value type of the shrunk build whose hash code is combined by ParseAndStringUtils. */
package unnamed;

public interface HashableValue {
}
