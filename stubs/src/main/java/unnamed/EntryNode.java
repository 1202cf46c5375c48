/*
 * Stand-in for org.json.JSONObject, under the name its subclasses use; putString hands the pair to
 * JSONObject.put.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryNode extends JSONObject {
    public EntryNode putString(String name, String value) throws JSONException {
        put(name, value);
        return this;
    }
}
