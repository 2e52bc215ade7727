/*
 * Recursively searches a value for any byte[] inside it, going into JSONArray elements and
 * JSONObject values. Any other leaf counts as no match. A read error logs a warning and ends the
 * whole search with false.
 */
package unnamed;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonByteArrayFinder {
    public static final Logger LOGGER = Logger.getLogger(JsonByteArrayFinder.class.getName());

    /**
     * Depth first, this returns true at the first byte[] it finds. Null input yields false.
     */
    public static boolean containsByteArray(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof byte[]) {
            return true;
        }
        if (object instanceof JSONArray) {
            JSONArray array = (JSONArray) object;
            for (int index = 0; index < array.length(); index++) {
                Object value;
                try {
                    // Entries that isNull reports, including JSONObject.NULL, are passed on as
                    // plain null, so the recursive call returns false for them.
                    value = array.isNull(index) ? null : array.get(index);
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
                    // A failed read stops the entire search, not just this element, so later
                    // elements are never examined.
                    return false;
                }
                if (containsByteArray(value)) {
                    return true;
                }
            }
        } else if (object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = null;
                try {
                    value = jsonObject.get(key);
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
                    return false;
                }
                if (containsByteArray(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
