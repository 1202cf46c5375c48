/*
 * A Labeled source that also exposes its schedule as an Orientation.
 */
package unnamed;

public interface ScheduledSource extends Labeled {
    Orientation getSchedule();
}
