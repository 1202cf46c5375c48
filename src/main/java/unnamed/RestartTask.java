/*
 * The listener a ServerTimeSync reports to: target is the StatusPresenter whose uptime line and
 * status follow the tracked start time. StatusPresenter sets a new one each time it is built, so
 * reports reach the live screen, not one of a destroyed activity.
 */
package unnamed;

public final class RestartTask {
    public final Object target;

    public RestartTask(Object target) {
        this.target = target;
    }
}
