/*
 * Stand-in for datatransport's PriorityMapping (datatransport is not in the build): the number a
 * priority is stored as.
 */
package unnamed;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toInt(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
