/*
 * Keeps qualities in a list that callers add to and remove from, while iteration walks a snapshot
 * copy so changes made during a loop do not affect it.
 */
package media.qualities;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quality.QualityImpl;

public class QualityListImpl<Q extends Quality> implements QualityList<Q> {

    private final List<Q> qualityList;

    public QualityListImpl() {
        this(new ArrayList<Q>());
    }

    public void add(Q quality) {
        qualityList.add(quality);
    }

    public QualityImpl getMatchingQualityImpl(Q quality) {
        // indexOf gives -1 when the quality is absent, so get throws IndexOutOfBoundsException and
        // the method returns null instead.
        int index = qualityList.indexOf(quality);
        try {
            return (QualityImpl) qualityList.get(index);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public Iterator<Q> iterator() {
        List<Q> qualities = new ArrayList<Q>(qualityList);
        return qualities.iterator();
    }

    @Override
    public int length() {
        return qualityList.size();
    }

    public void remove(Q quality) {
        qualityList.remove(quality);
    }

    @Override
    public String toString() {
        return "QualityListImpl{" +
                "qualityList=" + qualityList +
                '}';
    }

    /**
     * The given list is kept as is, so changes through this object show in the caller's list and
     * the reverse.
     */
    public QualityListImpl(List<Q> qualityList) {
        this.qualityList = qualityList;
    }

    @Override
    public Q getItem(int index) {
        return qualityList.get(index);
    }
}
