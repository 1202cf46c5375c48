/*
 * One line of the logs page. A parsed entry carries time, a sequential id, a source tag, a
 * one-letter level and the message. A raw entry holds a line that no parser understood, or a hint
 * such as the empty-logs text: its rawText and message are the line itself, and the list shows it
 * as a plain row. The adapter and the page read the same facts under the names below: raw, isRaw
 * and isHint mark a raw entry, and number is the id.
 */
package unnamed;

public final class LogEntry {
    public final boolean raw;
    public final boolean isRaw;
    public final boolean isHint;
    public final String rawText;
    public final String time;
    public final String id;
    public final String number;
    public final String source;
    public final String level;
    public final String message;

    public LogEntry(String line) {
        this.raw = true;
        this.isRaw = true;
        this.isHint = true;
        this.rawText = line;
        this.message = line;
        this.time = null;
        this.id = null;
        this.number = null;
        this.source = null;
        this.level = null;
    }

    public LogEntry(String time, String id, String source, String level, String message) {
        this.raw = false;
        this.isRaw = false;
        this.isHint = false;
        this.rawText = null;
        this.time = time;
        this.id = id;
        this.number = id;
        this.source = source;
        this.level = level;
        this.message = message;
    }
}
