/*
 * Stand-in for com.google.android.datatransport.Priority (datatransport is not in the build): the
 * delivery priorities of an event, in the library's order.
 */
package unnamed;

public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
