/*
 * Posted by syncState when a stop time was saved: the charts are frozen at that moment, and the
 * time the core was stopped (duration ms) is kept on the view model's start time so the next
 * uptime counts from the new start.
 */
package unnamed;

public final class UptimeRunnable implements Runnable {
    public final StatusPresenter presenter;
    public final long duration;
    public final long base;

    public UptimeRunnable(StatusPresenter presenter, long duration, long base) {
        this.presenter = presenter;
        this.duration = duration;
        this.base = base;
    }

    @Override
    public final void run() {
        StatusPresenter p = this.presenter;
        // The charts stop following the frozen stop time and scroll with the clock again; the
        // samples taken before the stop move forward by the time the core was down.
        StatusPresenter.shiftEntries(p.viewModel.uploadHistory, duration, base);
        StatusPresenter.shiftEntries(p.viewModel.downloadHistory, duration, base);
        StatusPresenter.shiftEntries(p.viewModel.connectionHistory, duration, base);
        p.views.setPauseTime(-1L);
        p.viewModel.startTime = System.currentTimeMillis();
    }
}
