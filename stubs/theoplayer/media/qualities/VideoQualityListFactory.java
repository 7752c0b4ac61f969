// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds the list of a track's video qualities.
package media.qualities;

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import org.json.JSONArray;
import quality.VideoQualityFactory;

public final class VideoQualityListFactory {
    private VideoQualityListFactory() {
    }

    public static QualityListImpl<VideoQuality> createQualityList(JSONArray qualities) {
        return VideoQualityFactory.createOptionalQualities(null, qualities);
    }
}
