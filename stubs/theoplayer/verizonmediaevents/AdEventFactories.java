// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds VerizonMediaAdEvent from the page's JSON.
package verizonmediaevents;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaAdEvent;
import com.valsafen.android.internal.event.BaseEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.util.EventDateUtils;
import com.valsafen.android.internal.w.g_2;
import org.json.JSONObject;

public final class AdEventFactories {
    private AdEventFactories() {
    }

    public static final EventFactory<VerizonMediaAdEvent, g_2> FACTORY = (js, type, json, target) -> new Impl(type, json);

    /** Keeps the JSON the page sent with the event. */
    static final class Impl extends BaseEvent<VerizonMediaAdEvent> implements VerizonMediaAdEvent {
        private final JSONObject json;

        Impl(EventType<VerizonMediaAdEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
            this.json = json;
        }

        public JSONObject getJson() {
            return json;
        }
    }
}
