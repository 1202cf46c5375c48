/*
 * One refresh of the main screen's subscriptions and about card (TaskDispatcher kinds 0 and 1).
 * Kind 1 fetches every subscription in items, counting the answers against total; allDone is true
 * once nothing is left to fetch, and refreshUi shows that on the refresh button (anchorView),
 * which takes clicks again only then. aboutCard is the card the refresh redraws; coroutine is
 * the running refresh job, cancelled when a changed setting asks for a new one (kind 0) and
 * completed when the refresh ends; token identifies the refresh run; finish ends the run.
 */
package unnamed;

import android.view.View;

import com.github.lanvadex.data.SubscriptionItem;

import java.util.ArrayList;
import java.util.List;

public final class RefreshState {
    public AboutCardController aboutCard;
    public Coroutine coroutine;
    public View anchorView;
    public final List<SubscriptionItem> items = new ArrayList<>();
    public volatile boolean allDone;
    public volatile int total;
    public int answered;
    public String token;
    public boolean finished;

    /**
     * The refresh button takes clicks, fully drawn, only while nothing is left to fetch.
     */
    public void refreshUi() {
        View anchor = this.anchorView;
        if (anchor == null) {
            return;
        }
        boolean done = this.allDone;
        anchor.post(() -> {
            anchor.setEnabled(done);
            anchor.setAlpha(done ? 1.0F : 0.4F);
        });
    }

    /**
     * A fetch answered: once every fetch has, the refresh counts as done.
     */
    public synchronized void onAnswered() {
        this.answered++;
        if (this.answered >= this.total) {
            this.allDone = true;
            refreshUi();
        }
    }

    public void finish() {
        this.finished = true;
        this.coroutine = null;
    }
}
