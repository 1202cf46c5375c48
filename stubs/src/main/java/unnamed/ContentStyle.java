/*
 * Stand-in for the style value a restartable styled-content composable takes; the composable here
 * reads no member of it.
 */
package unnamed;

public class ContentStyle {
}
