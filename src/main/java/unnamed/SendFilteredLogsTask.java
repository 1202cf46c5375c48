/*
 * Filters a snapshot of the logs page's entries on the page's executor and hands the result to
 * the UI thread. The query is lowercased with the default locale, as LogsPage.matches expects; an
 * empty query keeps every entry. When a non-empty query matches nothing, the list shows the single
 * no-search-results hint instead. The UI step does nothing once the page is inactive, the activity
 * is finishing or a newer query was typed, and it scrolls to the end while the page follows new
 * entries.
 */
package unnamed;

import android.text.TextUtils;

import com.github.lanvadex.R;

import java.util.ArrayList;
import java.util.Locale;

public final class SendFilteredLogsTask implements Runnable {
    public final LogsPage owner;
    public final String query;
    public final ArrayList<LogEntry> source;
    /** Null while filtering on the executor; the filtered list once posted to the UI thread. */
    public ArrayList<LogEntry> result;

    public SendFilteredLogsTask(LogsPage owner, String query, ArrayList<LogEntry> source) {
        this.owner = owner;
        this.query = query;
        this.source = source;
    }

    @Override
    public final void run() {
        if (result == null) {
            ArrayList<LogEntry> matches = new ArrayList<>();
            if (TextUtils.isEmpty(query)) {
                matches.addAll(source);
            } else {
                String lower = query.toLowerCase(Locale.getDefault());
                for (LogEntry entry : source) {
                    if (LogsPage.matches(entry, lower)) {
                        matches.add(entry);
                    }
                }
            }
            result = matches;
            owner.activity.runOnUiThread(this);
            return;
        }
        if (!owner.active || owner.activity.isFinishing() || !query.equals(owner.searchQuery)) {
            return;
        }
        ArrayList<LogEntry> shown = result;
        if (shown.isEmpty() && !TextUtils.isEmpty(query)) {
            shown = new ArrayList<>();
            shown.add(new LogEntry(owner.activity.getString(R.string.logs_search_empty)));
        }
        owner.adapter.setEntries(shown, query);
        if (owner.showEmptyHint) {
            owner.scrollToBottom();
        }
    }
}
