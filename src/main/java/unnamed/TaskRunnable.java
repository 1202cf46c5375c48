/*
 * Small deferred jobs, picked by kind: 9 runs the overview's notification check, 17 clears a
 * trend chart's selected point (the tooltip hides three seconds after the finger leaves), 21 hides
 * a subscription row's address once it has faded out.
 */
package unnamed;

import android.view.View;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17: {
                TrendChartView chart = (TrendChartView) target;
                chart.selectedIndex = -1;
                chart.selectedTime = -1L;
                chart.invalidate();
                return;
            }
            case 21:
                ((ViewHolderTask) target).urlView.setVisibility(View.GONE);
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
