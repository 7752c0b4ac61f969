// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Reads the time of an event from its JSON.
package com.valsafen.android.internal.util;

import java.util.Date;
import org.json.JSONObject;

public final class EventDateUtils {
    private EventDateUtils() {
    }

    /** The "date" of the event in milliseconds since the epoch; now when the JSON has none. */
    public static Date extractEventDate(JSONObject eventJson) {
        if (eventJson == null || !eventJson.has("date")) {
            return new Date();
        }
        return new Date(eventJson.optLong("date", System.currentTimeMillis()));
    }
}
