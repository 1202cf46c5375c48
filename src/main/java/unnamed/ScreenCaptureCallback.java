/*
 * The overview's screen-capture listener (API 34 on): a screenshot of the overview hides the
 * public IP address, as the hide-IP button does, so the next captures no longer show it.
 */
package unnamed;

import android.app.Activity;

public final class ScreenCaptureCallback implements Activity.ScreenCaptureCallback {
    public final StatusPresenter presenter;

    public ScreenCaptureCallback(StatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScreenCaptured() {
        StatusPresenter presenter = this.presenter;
        if (presenter.viewModel.ipVisible) {
            presenter.viewModel.ipVisible = false;
            presenter.updateIpInfo();
        }
    }
}
