// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds VerizonMediaPreplayResponseEvent from the page's JSON.
package verizonmediaevents;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.verizonmedia.VerizonMediaPreplayResponseEvent;
import com.valsafen.android.internal.event.BaseEvent;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.util.EventDateUtils;
import com.valsafen.android.internal.w.n_2;
import org.json.JSONObject;

public final class PreplayResponseEventFactories {
    private PreplayResponseEventFactories() {
    }

    public static final EventFactory<VerizonMediaPreplayResponseEvent, n_2> FACTORY = (js, type, json, target) -> new Impl(type, json);

    /** Keeps the JSON the page sent with the event. */
    static final class Impl extends BaseEvent<VerizonMediaPreplayResponseEvent> implements VerizonMediaPreplayResponseEvent {
        private final JSONObject json;

        Impl(EventType<VerizonMediaPreplayResponseEvent> type, JSONObject json) {
            super(type, EventDateUtils.extractEventDate(json));
            this.json = json;
        }

        public JSONObject getJson() {
            return json;
        }
    }
}
