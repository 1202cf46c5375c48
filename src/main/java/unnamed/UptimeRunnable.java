/*
 * Posted by syncState when the core runs again after a saved stop time (base, wall-clock ms): the
 * chart samples taken up to the stop move forward by the time the core was down (duration ms), so
 * the charts go on where they froze, the charts follow the clock again, and the new start time is
 * kept on the view model.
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
        StatusPresenter.shiftEntries(p.viewModel.uploadHistory, duration, base);
        StatusPresenter.shiftEntries(p.viewModel.downloadHistory, duration, base);
        StatusPresenter.shiftEntries(p.viewModel.connectionHistory, duration, base);
        p.views.setPauseTime(-1L);
        p.viewModel.startTime = System.currentTimeMillis();
    }
}
