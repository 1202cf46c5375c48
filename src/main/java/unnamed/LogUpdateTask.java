/*
 * Runs on the UI side to merge a batch of log entries into a LogsPage. Kind 0 appends a live
 * batch, trims the stored list to the newest 1000, and shows the matching entries. The other kind
 * finishes an initial load by hiding the loading view and showing all entries or an empty state.
 * Each task carries the generation it was created for, and a task whose generation no longer
 * matches the page's counter does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.github.lanvadex.R;

import java.util.ArrayList;
import java.util.Locale;

public final class LogUpdateTask implements Runnable {
    public final byte kind;
    public final LogsPage owner;
    /**
     * Snapshot of the page's generation when the task was created. A different value at run time
     * means the batch belongs to an earlier load.
     */
    public final int generation;
    public final ArrayList items;

    public LogUpdateTask(LogsPage owner, int generation, ArrayList items, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.generation = generation;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LogsPage owner = this.owner;
                int generation = this.generation;
                ArrayList items = this.items;
                // Live batches also require the page to be active. The initial-load branch below
                // does not check active.
                if (owner.active && !owner.activity.isFinishing() && owner.generation.get() == generation) {
                    // The logs list is locked because other code may change it from another
                    // thread. Clearing, adding and trimming happen under one lock.
                    synchronized (owner.logs) {
                        // When the only stored entry is the empty-logs hint, it is removed first
                        // so the hint does not sit among real entries.
                        if (owner.logs.size() == 1 && ((LogEntry) owner.logs.get(0)).isHint
                                && owner.activity.getString(R.string.logs_empty_hint).equals(((LogEntry) owner.logs.get(0)).message)) {
                            owner.logs.clear();
                        }

                        owner.logs.addAll(items);
                        if (owner.logs.size() > 1000) {
                            ArrayList logs = owner.logs;
                            // Keeps the newest 1000 entries by dropping the oldest from the front.
                            // For example, 1003 entries lose their first 3.
                            logs.subList(0, logs.size() - 1000).clear();
                        }
                    }

                    boolean empty = TextUtils.isEmpty(owner.searchQuery);
                    LogEntry first = null;
                    if (!empty) {
                        ArrayList matches = new ArrayList<>();
                        // Only the new batch is filtered, using a query lowercased with the
                        // default locale. Entries already shown were filtered earlier.
                        String query = owner.searchQuery.toLowerCase(Locale.getDefault());
                        for (LogEntry entry : (ArrayList<LogEntry>) items) {
                            if (LogsPage.matches(entry, query)) {
                                matches.add(entry);
                            }
                        }

                        if (!matches.isEmpty()) {
                            if (owner.adapter.items.size() == 1) {
                                ArrayList shown = owner.adapter.items;
                                if (shown.size() > 0) {
                                    first = (LogEntry) shown.get(0);
                                }

                                // When the adapter shows only the no-search-results hint, the
                                // matches replace it. Otherwise they are appended.
                                if (first != null && first.isHint && owner.activity.getString(R.string.logs_search_empty).equals(first.message)) {
                                    owner.adapter.setEntries(matches, owner.searchQuery);
                                } else {
                                    owner.adapter.appendEntries(matches, owner.searchQuery);
                                }
                            } else {
                                owner.adapter.appendEntries(matches, owner.searchQuery);
                            }
                        }
                    } else if (owner.adapter.items.size() == 1) {
                        ArrayList shown = owner.adapter.items;
                        if (shown.size() > 0) {
                            first = (LogEntry) shown.get(0);
                        }

                        // The same replace-or-append rule applies to the empty-logs hint when no
                        // search is active.
                        if (first != null && first.isHint && owner.activity.getString(R.string.logs_empty_hint).equals(first.message)) {
                            owner.adapter.setEntries(items, "");
                        } else {
                            owner.adapter.appendEntries(items, "");
                        }
                    } else {
                        owner.adapter.appendEntries(items, "");
                    }

                    if (owner.showEmptyHint) {
                        owner.scrollToBottom();
                    }

                    View fab = owner.fabLayout;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE. The button appears once
                    // stored logs are non-empty.
                    if (fab != null && fab.getVisibility() == 8 && !owner.logs.isEmpty()) {
                        owner.fabLayout.setVisibility(View.VISIBLE);
                    }
                }

                return;
            }
            default: {
                LogsPage owner = this.owner;
                int generation = this.generation;
                ArrayList items = this.items;
                if (!owner.activity.isFinishing() && owner.generation.get() == generation) {
                    View loading = owner.loadingLayout;
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }

                    // An empty initial load shows the empty state, and the stored list is left
                    // unchanged.
                    if (items.isEmpty()) {
                        owner.showEmptyLogs();
                    } else {
                        synchronized (owner.logs) {
                            owner.logs.addAll(items);
                        }

                        // The adapter gets a copy, so later changes to the shared list cannot
                        // alter what it is showing.
                        owner.adapter.setEntries(new ArrayList<>(owner.logs), owner.searchQuery);
                        owner.scrollToBottom();
                        View fab = owner.fabLayout;
                        if (fab != null) {
                            fab.setVisibility(View.VISIBLE);
                        }
                    }
                }

                return;
            }
        }
    }
}
