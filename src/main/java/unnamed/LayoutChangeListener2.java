package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Listens to the update page's scroll content. Each layout of the content posts the changelog
 * placement (ProxyTaskRunner kind 15) to the scroll view, so it runs once the pass is done and
 * the divider has its final position.
 */
public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final UpdatePageController host;
    public final NestedScrollView scrollView;

    public LayoutChangeListener2(UpdatePageController host, NestedScrollView scrollView) {
        this.host = host;
        this.scrollView = scrollView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        scrollView.post(new ProxyTaskRunner(host, scrollView, (byte) 15));
    }
}
