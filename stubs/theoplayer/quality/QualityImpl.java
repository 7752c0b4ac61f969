// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A quality as the page describes it.
package quality;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import org.json.JSONObject;

public class QualityImpl implements Quality {
    private final int uid;
    private final String id;
    private final String name;
    private final long bandwidth;

    public QualityImpl(JSONObject json) {
        this.uid = json.optInt("uid", -1);
        this.id = json.optString("id");
        this.name = json.optString("name");
        this.bandwidth = json.optLong("bandwidth");
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualityImpl && ((QualityImpl) other).uid == uid;
    }

    @Override
    public int hashCode() {
        return uid;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{uid=" + uid + ", id=" + id + ", name=" + name + ", bandwidth=" + bandwidth + "}";
    }
}
