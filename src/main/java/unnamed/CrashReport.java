/*
 * One line of a crash report list: an id, a kind, a tag and a payload. DispatchFunction3 writes
 * it as "id,kind,tag,payload" (kind 23) and reads it back (kind 24); a line whose tag is "null"
 * has no tag. A report with a heap dump also names the dump's file (path), the dump type (type)
 * and, once an upload has begun, the handle it can be resumed with (uploadHandle).
 */
package unnamed;

public final class CrashReport {
    public final String id;
    public final int kind;
    public final String tag;
    public final String payload;
    public String path;
    public int type;
    public String uploadHandle;

    public CrashReport(String id, int kind, String payload) {
        this(kind, id, null, payload);
    }

    public CrashReport(int kind, String id, String tag, String payload) {
        this.id = id;
        this.kind = kind;
        this.tag = tag;
        this.payload = payload;
    }
}
