/*
 * Stand-in for androidx.compose.ui.graphics.Color's equality on packed colors (Color.equals-impl0,
 * not callable from Java by name): two packed values are the same color when their bits match.
 * equal and equalValues are the same check under the two names callers use.
 */
package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean equalValues(long first, long second) {
        return first == second;
    }
}
