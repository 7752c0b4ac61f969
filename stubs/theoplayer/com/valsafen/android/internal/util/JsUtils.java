// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Reads the parts of the JSON the page sends about tracks.
package com.valsafen.android.internal.util;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;
import org.json.JSONObject;

public final class JsUtils {
    private JsUtils() {
    }

    /** The page's reference to the track the JSON describes. */
    public static String extractJsTrackObjectRef(JsonObjectWrapper data) {
        return data.getString("jsRef");
    }

    /** The uid of the track a list event is about. */
    public static int extractLiteEventTrackUid(JSONObject eventJson) {
        JSONObject track = eventJson.optJSONObject("track");
        return track != null ? track.optInt("uid", -1) : eventJson.optInt("uid", -1);
    }

    public static JsonObjectWrapper extractJSONObjectFromLiteData(JsonObjectWrapper data, String key) {
        return new JsonObjectWrapper(extractJSONObjectFromLiteData(data.getInternalJSONObject(), key));
    }

    public static JSONObject extractJSONObjectFromLiteData(JSONObject data, String key) {
        JSONObject value = data.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }

    public static JsonArrayWrapper extractJSONArrayFromLiteData(JsonObjectWrapper data, String key) {
        return new JsonArrayWrapper(data.getInternalJSONObject().optJSONArray(key));
    }
}
