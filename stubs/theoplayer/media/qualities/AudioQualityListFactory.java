// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds the list of a track's audio qualities.
package media.qualities;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import org.json.JSONArray;
import quality.AudioQualityFactory;

public final class AudioQualityListFactory {
    private AudioQualityListFactory() {
    }

    public static QualityListImpl<AudioQuality> createQualityList(JSONArray qualities) {
        return AudioQualityFactory.createOptionalQualities(null, qualities);
    }
}
