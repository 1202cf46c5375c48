/*
 * Stand-in for datatransport's PriorityMapping (datatransport is not in the build): maps the
 * stored number of a priority back to it; an unknown number fails.
 */
package unnamed;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static DeliveryPriority fromValue(int value) {
        DeliveryPriority[] values = DeliveryPriority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }

    public static int toValue(DeliveryPriority priority) {
        return priority.ordinal();
    }
}
