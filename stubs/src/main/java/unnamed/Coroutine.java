/*
 * Stand-in for a class of the shrunk build that several libraries' objects were merged into;
 * CompatUtils only declares a field of this type. The members are the ones the merged kinds'
 * callers read: a kotlinx.coroutines job (cancel and complete hand on to a real CompletableJob);
 * media3's audio output routing (handler is the playback thread's Handler, audioState set while
 * audio is configured, holder the capabilities receiver's holder); the host activity and the
 * preferences a settings option reads (host, prefs). As the language setting's holder, prefs is
 * its SharedPreferences and holder its activity, and applyChange applies the stored language to
 * the app's locales; as Firebase's rollouts registry, holder is the Set of subscribers, source the
 * state source and executor the Executor they are told on.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.github.lanvadex.nativeutil.NativeStrings;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public class Coroutine {
    public final CompletableJob job = JobKt.Job(null);
    public Object handler;
    public Object audioState;
    public Object holder;
    public Object host;
    public Object prefs;
    public Object source;
    public Object executor;

    public void cancel() {
        job.cancel(null);
    }

    public boolean complete() {
        return job.complete();
    }

    /**
     * Applies the language stored in prefs (under the key CallbackAdapter writes) as the app's
     * locales; an empty value follows the system.
     */
    public void applyChange() {
        String tag = ((SharedPreferences) prefs).getString(NativeStrings.getString(4835808553402211725L), "");
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag));
    }
}
