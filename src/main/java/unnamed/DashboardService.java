/*
 * A request made for the overview dashboard, carrying the page that gets its answer.
 */
package unnamed;

public final class DashboardService {
    public final Object page;

    public DashboardService(Object page) {
        this.page = page;
    }
}
