// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds audio qualities from the page's JSON.
package quality;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import media.qualities.QualityListImpl;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AudioQualityFactory {
    private AudioQualityFactory() {
    }

    static final class AudioQualityImpl extends QualityImpl implements AudioQuality {
        AudioQualityImpl(JSONObject json) {
            super(json);
        }
    }

    public static AudioQuality createQuality(JSONObject json) {
        return new AudioQualityImpl(json);
    }

    public static AudioQuality createOptionalQuality(JSONObject json) {
        return json == null ? null : createQuality(json);
    }

    /** The target qualities, given as one object or as an array; empty when neither is there. */
    public static QualityListImpl<AudioQuality> createOptionalQualities(JSONObject single, JSONArray array) {
        QualityListImpl<AudioQuality> list = new QualityListImpl<>();
        if (single != null) {
            list.add(createQuality(single));
        }
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    list.add(createQuality(json));
                }
            }
        }
        return list;
    }
}
