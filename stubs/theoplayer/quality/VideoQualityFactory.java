// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds video qualities from the page's JSON.
package quality;

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import media.qualities.QualityListImpl;
import org.json.JSONArray;
import org.json.JSONObject;

public final class VideoQualityFactory {
    private VideoQualityFactory() {
    }

    static final class VideoQualityImpl extends QualityImpl implements VideoQuality {
        VideoQualityImpl(JSONObject json) {
            super(json);
        }
    }

    public static VideoQuality createQuality(JSONObject json) {
        return new VideoQualityImpl(json);
    }

    public static VideoQuality createOptionalQuality(JSONObject json) {
        return json == null ? null : createQuality(json);
    }

    /** The target qualities, given as one object or as an array; empty when neither is there. */
    public static QualityListImpl<VideoQuality> createOptionalQualities(JSONObject single, JSONArray array) {
        QualityListImpl<VideoQuality> list = new QualityListImpl<>();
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
