package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Writes a session's crash report metadata under one folder per session. persist stores the
 * rollout records as a "rolloutsState" JSON array in the session's "rollouts-state" file; a write
 * that fails is dropped, as the metadata is best effort. writeKeys stores custom keys as one JSON
 * object in the session's "keys" file ("internal-keys" for the internal ones), and fileStore
 * gives the session's other files.
 */
public final class ResponseSink {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final File root;
    public final SessionFileStore fileStore;

    public ResponseSink(File root) {
        this.root = root;
        this.fileStore = new SessionFileStore(root);
    }

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        File file = fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(new JSONObject(keys).toString());
        } catch (IOException e) {
            // dropped: the next change writes the keys again
        }
    }

    public void persist(String sessionId, List rolloutsState) {
        File dir = new File(root, sessionId);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, "rollouts-state")), CHARSET)) {
            JSONArray array = new JSONArray();
            for (Object item : rolloutsState) {
                RolloutRecord record = (RolloutRecord) item;
                JSONObject entry = new JSONObject();
                entry.put("rolloutId", record.rolloutId);
                entry.put("parameterKey", record.parameterKey);
                entry.put("parameterValue", record.parameterValue);
                entry.put("variantId", record.variantId);
                entry.put("templateVersion", record.templateVersion);
                array.put(entry);
            }
            writer.write(new JSONObject().put("rolloutsState", array).toString());
        } catch (IOException | JSONException e) {
            // dropped: the next change writes the state again
        }
    }
}
