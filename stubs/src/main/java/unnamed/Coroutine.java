/*
 * Stand-in for a class of the shrunk build that several libraries' objects were merged into;
 * CompatUtils only declares a field of this type. The members are the ones the merged kinds'
 * callers read: a kotlinx.coroutines job (cancel and complete hand on to a real CompletableJob);
 * media3's audio output routing (handler is the playback thread's Handler, audioState set while
 * audio is configured, holder the capabilities receiver's holder); and the host activity and the
 * preferences a settings option reads (host, prefs).
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public class Coroutine {
    public final CompletableJob job = JobKt.Job(null);
    public Object handler;
    public Object audioState;
    public Object holder;
    public Object host;
    public Object prefs;

    public void cancel() {
        job.cancel(null);
    }

    public boolean complete() {
        return job.complete();
    }
}
