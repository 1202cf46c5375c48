/*
 * What the guide's privacy page does (kind 14, built by MainActivity with the guide and the
 * activity): the agreement check box accepts or withdraws the agreement, the root button runs the
 * root check off the main thread and reports its result, and the agreement link shows the
 * agreement. finishGuide stores that the first run is over and recreates the activity, which then
 * takes its main branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class GuideActions {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final byte kind;
    /** As the player's wake lock manager (ProxyTaskRunner kind 21): its wake lock, if any. */
    public Object wakeLock;

    /**
     * Kind 5 is the Saver of SavedStateSaver (the shrunk build merged Compose's Saver class into
     * this one): first is its save function, second its restore function.
     */
    public GuideActions(Object first, Object second, byte kind) {
        this(first, second, false, kind);
    }

    public GuideActions(Object first, Object second, boolean flag, byte kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.kind = kind;
    }

    public final void onAgreementChanged(boolean checked) {
        GuideController guide = (GuideController) first;
        guide.agreed = checked;
        guide.updateButtons();
    }

    /**
     * Runs the root check on its own thread; the result is stored and shown on the main thread.
     */
    public final void requestRoot() {
        final GuideController guide = (GuideController) first;
        final Activity activity = (Activity) second;
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean granted = ShellRunner.checkAvailable();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        guide.rootGranted = granted;
                        ToastUtils.show(activity, activity.getString(granted ? R.string.guide_root_granted : R.string.guide_root_denied));
                    }
                });
            }
        }).start();
    }

    public final void showAgreement(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.guide_agreement_title)
                .setMessage(R.string.guide_agreement_content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Stores the first-run flag as false under the key MainActivity reads, then recreates the
     * activity so that onCreate shows the main screen.
     */
    public static void finishGuide(Activity activity) {
        Appenders.putFlag(-1934011571776645401L, PrefsProvider.get(activity, NativeStrings.getString(3863066178164866916L)).edit(), false);
        activity.recreate();
    }
}
