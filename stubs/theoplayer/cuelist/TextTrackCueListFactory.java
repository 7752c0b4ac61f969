// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Builds the cue lists of a text track.
package cuelist;

import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueFactory;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TextTrackCueListFactory {
    private TextTrackCueListFactory() {
    }

    /** The track's cues from the "cues" array; the cue reference mappings are the page's business. */
    public static TextTrackCueList createTextTrackCues(JSONArray cueObjectRefIdMappings, JSONArray cues,
                                                       Object playerEventDispatcher, String trackJsRef,
                                                       TextTrackType type) {
        TextTrackCueList list = new TextTrackCueList();
        if (cues != null) {
            for (int i = 0; i < cues.length(); i++) {
                JSONObject json = cues.optJSONObject(i);
                if (json != null) {
                    list.addCue(TextTrackCueFactory.createTextTrackCueDummy(json));
                }
            }
        }
        return list;
    }

    /** The active cues: those of all cues that the "activeCues" array names. */
    public static TextTrackCueList createActiveTextTrackCues(JSONArray activeCues, TextTrackCueList cues) {
        TextTrackCueList list = new TextTrackCueList();
        List<TextTrackCue> wanted = new ArrayList<>();
        if (activeCues != null) {
            for (int i = 0; i < activeCues.length(); i++) {
                JSONObject json = activeCues.optJSONObject(i);
                if (json != null) {
                    wanted.add(TextTrackCueFactory.createTextTrackCueDummy(json));
                }
            }
        }
        list.updateTo(cues.getMatchingCues(wanted));
        return list;
    }
}
