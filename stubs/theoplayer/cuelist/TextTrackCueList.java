// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The cues of a text track.
package cuelist;

import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextTrackCueList implements Iterable<TextTrackCue> {
    private final List<TextTrackCue> cues = new ArrayList<>();

    public void addCue(TextTrackCueImpl cue) {
        if (!cues.contains(cue)) {
            cues.add(cue);
        }
    }

    public void removeCue(TextTrackCueImpl cue) {
        cues.remove(cue);
    }

    /** The cues of this list equal to the given ones. */
    public List<TextTrackCue> getMatchingCues(List<TextTrackCue> wanted) {
        List<TextTrackCue> result = new ArrayList<>();
        for (TextTrackCue cue : cues) {
            if (wanted.contains(cue)) {
                result.add(cue);
            }
        }
        return result;
    }

    public void updateTo(List<TextTrackCue> newCues) {
        cues.clear();
        cues.addAll(newCues);
    }

    public void reset() {
        cues.clear();
    }

    public int length() {
        return cues.size();
    }

    public TextTrackCue getItem(int index) {
        return cues.get(index);
    }

    @Override
    public Iterator<TextTrackCue> iterator() {
        return new ArrayList<>(cues).iterator();
    }

    @Override
    public String toString() {
        return cues.toString();
    }
}
