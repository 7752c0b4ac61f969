// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A JSON object whose getters throw unchecked exceptions.
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a JSONObject, using an empty one in place of a null object or of the strings "undefined"
 * and "null", and rethrows each JSONException from parsing or from the getters as
 * IllegalArgumentException.
 */
public class JsonObjectWrapper {
    private final JSONObject json;

    public JsonObjectWrapper(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public JsonObjectWrapper(String json) {
        this(parse(json));
    }

    private static JSONObject parse(String json) {
        if (json == null || "undefined".equals(json) || "null".equals(json)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject getInternalJSONObject() {
        return json;
    }

    public JSONObject getJSONObject(String key) {
        try {
            return json.getJSONObject(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONArray getJSONArray(String key) {
        try {
            return json.getJSONArray(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getInt(String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
