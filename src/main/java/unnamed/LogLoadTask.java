/*
 * Carries out the steps of loading logs for a LogsPage, the step chosen by mode. Mode 0 streams
 * log lines over HTTP on a background thread, and mode 3 collects them from a shell command. Modes
 * 1, 2 and the default are UI-thread follow-ups that those two post through runOnUiThread. Each
 * task keeps the generation it was created for and compares it with owner.generation, so work from
 * a replaced load stops or does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.io.BufferedReader;

import okhttp3.ResponseBody;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class LogLoadTask implements Runnable {
    public final byte mode;
    public final LogsPage owner;
    public final int generation;

    public LogLoadTask(LogsPage owner, int generation, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.generation = generation;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                LogsPage owner = this.owner;
                int generation = this.generation;
                CancellableTask task = null;
                try {
                    // Fails before any request when the network is down, and the outer catch then
                    // posts mode 2.
                    if (!NetworkInfo2.isNetworkAvailable(owner.activity)) {
                        throw new Exception(NativeStrings.getString(-6445734373676121426L));
                    }

                    // The running call is kept in owner.readerTask, and the finally block clears
                    // it whatever the outcome, unless a newer load has replaced it.
                    task = new CancellableTask(HttpClientProvider.getNoTimeoutClient(), NetworkInfo2.buildRequest(owner.activity, NativeStrings.getString(1503449844066851134L) + NativeStrings.getString(-1270403404249525684L)));
                    owner.readerTask = task;
                    HttpResponse response = task.execute();
                    try {
                        if (!response.isSuccessful()) {
                            throw new Exception(NativeStrings.getString(-7397230982776889128L) + response);
                        }
                        // Posted as soon as the response succeeds, so the loading view hides
                        // before the first line arrives.
                        owner.activity.runOnUiThread(new LogLoadTask(owner, generation, (byte) 1));
                        ResponseBody responseBody = response.body;
                        if (responseBody != null) {
                            try (BufferedReader reader = new BufferedReader(new InputStreamReader(responseBody.source().inputStream(), StandardCharsets.UTF_8))) {
                                String line;
                                // Conditions run left to right, so no further line is read once
                                // the page is inactive or a newer generation exists. The loop also
                                // ends at end of stream or when the network drops.
                                while (owner.active && owner.generation.get() == generation && (line = reader.readLine()) != null && NetworkInfo2.isNetworkAvailable(owner.activity)) {
                                    LogEntry entry = owner.parseJsonLog(line);
                                    // Adds while holding the list's monitor, so code that locks
                                    // pendingLogs sees whole additions.
                                    synchronized (owner.pendingLogs) {
                                        owner.pendingLogs.add(entry);
                                    }

                                    // Flush to the UI at most every 300 ms while more input is
                                    // already buffered.
                                    long now = System.currentTimeMillis();
                                    // Lines arriving within 300 ms of the last flush stay in
                                    // pendingLogs until a later line passes this check or no
                                    // further input is buffered.
                                    if (now - owner.lastTimestamp > 300 || !reader.ready()) {
                                        owner.lastTimestamp = now;
                                        owner.flushPending(generation);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // On any failure the response is closed, a close error is kept as
                        // suppressed, and the original is rethrown for the outer catch; the
                        // success path closes it below.
                        try {
                            response.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                    response.close();
                } catch (Exception e) {
                    Logger2.error(NativeStrings.getString(-169238186718422953L), NativeStrings.getString(-1155382597909260495L), e);
                    // Failures reach the UI as mode 2, still tagged with this generation.
                    owner.activity.runOnUiThread(new LogLoadTask(owner, generation, (byte) 2));
                } finally {
                    if (owner.readerTask == task) {
                        owner.readerTask = null;
                    }
                }
                break;
            }

            case 1: {
                LogsPage owner = this.owner;
                int generation = this.generation;
                // Does nothing if the activity is finishing or a newer load has started.
                if (!owner.activity.isFinishing() && owner.generation.get() == generation && owner.loadingLayout != null) {
                    owner.loadingLayout.setVisibility(View.GONE);
                }
                break;
            }

            case 2: {
                LogsPage owner = this.owner;
                int generation = this.generation;
                if (owner.activity.isFinishing() || owner.generation.get() != generation) {
                    break;
                }
                if (owner.loadingLayout != null) {
                    owner.loadingLayout.setVisibility(View.GONE);
                }
                // Logs already shown are kept, and the empty state appears only when nothing was
                // loaded.
                if (!owner.logs.isEmpty()) {
                    break;
                }
                owner.showEmptyLogs();
                break;
            }

            case 3: {
                LogsPage owner = this.owner;
                int generation = this.generation;
                try {
                    ProcessResult result = ShellRunner.runCommand(60L, NativeStrings.getString(4494671935743728343L));
                    ArrayList<LogEntry> entries = new ArrayList<>();
                    // A null result or empty output still posts an empty list to LogUpdateTask.
                    if (result != null && !TextUtils.isEmpty(result.output)) {
                        String[] lines = result.output.split("\n");
                        for (String rawLine : lines) {
                            String v = rawLine.trim();
                            if (!TextUtils.isEmpty(v)) {
                                // Each trimmed, non-blank line goes to parseTextLog when it starts
                                // with or contains the given markers, and to parseBracketLog
                                // otherwise.
                                entries.add((v.startsWith(NativeStrings.getString(-1851771819887356696L))
                                        || v.contains(NativeStrings.getString(-4150735995758078888L)))
                                        ? owner.parseTextLog(v) : owner.parseBracketLog(v)
                                );
                            }
                        }
                    }
                    owner.activity.runOnUiThread(new LogUpdateTask(owner, generation, entries,(byte)1));
                } catch (Exception e) {
                    Logger2.error(NativeStrings.getString(-5465735953677615315L), NativeStrings.getString(8384213495946290956L), e);
                    // Shell failures are handled by the default branch below.
                    owner.activity.runOnUiThread(new LogLoadTask(owner, generation, (byte) 4));
                }
                break;
            }

            default: {
                LogsPage owner = this.owner;
                int generation = this.generation;
                // Unlike mode 2, this shows the empty state even when earlier logs exist.
                if (!owner.activity.isFinishing() && owner.generation.get() == generation) {
                    if (owner.loadingLayout != null) {
                        owner.loadingLayout.setVisibility(View.GONE);
                    }
                    owner.showEmptyLogs();
                }
                break;
            }
        }
    }
}
