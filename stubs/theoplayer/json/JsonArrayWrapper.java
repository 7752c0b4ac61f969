// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A JSON array whose getters throw unchecked exceptions.
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayWrapper {
    private final JSONArray array;

    public JsonArrayWrapper(JSONArray array) {
        this.array = array == null ? new JSONArray() : array;
    }

    public int length() {
        return array.length();
    }

    public JSONObject getJSONObject(int index) {
        try {
            return array.getJSONObject(index);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
