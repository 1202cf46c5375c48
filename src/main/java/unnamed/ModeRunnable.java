/*
 * Runs one of five posted actions chosen by the mode byte, unpacking its target, value and boolean
 * from untyped fields. The actions are locking or unlocking a navigation view, finishing a
 * settings save, finishing a config file save, setting the app's notification delegate, or
 * starting a search. The two constructors differ only in argument order. Each case casts the
 * fields to the types it expects, so whoever creates the runnable must pair each mode with
 * matching objects, or run throws ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.View;

import com.github.lanvadex.R;

import java.util.Collections;

public final class ModeRunnable implements Runnable {
    public final byte mode;
    public final Object target;
    public final Object value;
    public final boolean enabled;

    public ModeRunnable(Object obj, boolean b, Object otherObj, byte id) {
        mode = id;
        target = obj;
        enabled = b;
        value = otherObj;
    }

    public ModeRunnable(Object targetObj, Object otherObj, boolean b, byte id) {
        mode = id;
        target = targetObj;
        value = otherObj;
        enabled = b;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                View header = (View) target;
                MenuItem navigationItem = (MenuItem) value;
                boolean locked = enabled;
                View view = header.findViewById(navigationItem.getItemId());
                if (view != null) {
                    // When locked, the view stops taking clicks, focus and touches. Its background
                    // and foreground are stashed in view tags and cleared, so nothing is drawn
                    // over it.
                    if (locked) {
                        view.setClickable(false);
                        view.setFocusable(false);
                        view.setOnTouchListener(new ConsumeTouchListener());
                        // A ColorDrawable background stays in place; only other drawables are
                        // saved under action_save and replaced with a transparent color.
                        if (view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable)) {
                            view.setTag(R.id.action_save, view.getBackground());
                            view.setBackground(new ColorDrawable(Color.TRANSPARENT));
                        }
                        if (view.getForeground() != null) {
                            view.setTag(R.id.action_menu, view.getForeground());
                            view.setForeground(null);
                        }
                        return;
                    }
                    // Unlocking restores whatever the lock saved and clears the tags, so an unlock
                    // with no earlier lock only re-enables input.
                    view.setClickable(true);
                    view.setFocusable(true);
                    view.setOnTouchListener(null);
                    Object backgroundTag = view.getTag(R.id.action_save);
                    if (backgroundTag instanceof Drawable) {
                        view.setBackground((Drawable) backgroundTag);
                        view.setTag(R.id.action_save, null);
                    }
                    Object foregroundTag = view.getTag(R.id.action_menu);
                    if (foregroundTag instanceof Drawable) {
                        view.setForeground((Drawable) foregroundTag);
                        view.setTag(R.id.action_menu, null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Mode 1 ends a settings save. The value string is the failure message and is used
                // only when enabled is false.
                ClashSettingsFragment fragment = (ClashSettingsFragment) target;
                boolean success = enabled;
                String message = (String) value;
                if (success) {
                    fragment.saveSettings();
                    HashingManager.clearPreferences(fragment.activity);
                    View view2 = fragment.toolbar;
                    if (view2 != null) {
                        // HapticFeedbackConstants.CONFIRM exists from API 30; older devices get
                        // LONG_PRESS instead.
                        view2.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.LONG_PRESS);
                    }
                    ToastUtils.show(fragment.activity, R.string.save);
                } else {
                    ToastUtils.show(fragment.activity, message);
                }
                // The saving flag is cleared in both branches, so a new save can start after
                // either outcome.
                fragment.saving = false;
                return;
            case 2:
                ConfigEditorController controller = (ConfigEditorController) target;
                String content = (String) value;
                boolean isFinishing = enabled;
                // Mode 2 completes a config editor save. saving is cleared before the activity
                // check, so it resets even when the activity is gone.
                controller.saving = false;
                if (!controller.isActivityGone()) {
                    // Result code -1 is Activity.RESULT_OK.
                    controller.activity.setResult(-1);
                    controller.modified = false;
                    // The saved text becomes the new baseline for the modified check, and the
                    // editor receives an empty changed-line set.
                    controller.originalText = content;
                    controller.deleteTempFiles();
                    controller.codeEditor.setChangedLines(Collections.EMPTY_SET);
                    controller.updateTitle();
                    ToastUtils.show(controller.activity, R.string.save);
                    View root = controller.activity.findViewById(R.id.toolbar);
                    if (root != null) {
                        root.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.LONG_PRESS);
                    }
                    // enabled asks to close the activity after a successful save.
                    if (isFinishing) {
                        controller.activity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Context context = (Context) target;
                boolean hasNotification = enabled;
                TaskCompleter completer = (TaskCompleter) value;
                try {
                    // Mode 3 changes the delegate only when the calling uid equals this app's uid;
                    // otherwise it logs an error and writes nothing.
                    int uid = Binder.getCallingUid();
                    int appUid = context.getApplicationInfo().uid;
                    boolean sameUid = true;
                    if (uid != appUid) {
                        sameUid = false;
                    }
                    if (!sameUid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    // Records that delegate setup ran before the NotificationManager is touched.
                    SharedPreferences.Editor edit = FeatureFlags.getPreferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // When enabled is true, the delegate package is set. When it is false, the
                    // delegate is removed only if it is currently that same package, leaving any
                    // other delegate alone.
                    if (hasNotification) {
                        notificationManager.setNotificationDelegate("com.google.android.gms");
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        notificationManager.setNotificationDelegate(null);
                    }
                    return;
                } finally {
                    completer.complete(null);
                }
            default:
                // The default mode starts a search for the value string, passing enabled as the
                // flag and true as the third argument.
                SearchTask task = (SearchTask) target;
                boolean searchFlag = enabled;
                task.scheduleUpdate((String) value, searchFlag, true);
                return;
        }
    }
}
