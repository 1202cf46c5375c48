/*
 * Stand-in for the when-mapping table Kotlin generates for a switch over VarianceKind: byOrdinal
 * gives each constant's case number, 1 to 4 in declaration order.
 */
package unnamed;

public final class VarianceCases {
    public static final int[] byOrdinal = new int[VarianceKind.values().length];

    static {
        for (VarianceKind kind : VarianceKind.values()) {
            byOrdinal[kind.ordinal()] = kind.ordinal() + 1;
        }
    }

    private VarianceCases() {
    }
}
