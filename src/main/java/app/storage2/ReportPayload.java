/*
 * A mutable holder that groups TimedLabel and LabeledTimestamp lists with a timestamp and two
 * double values. It has only the implicit no-argument constructor, so a fresh instance holds null
 * lists and zero numbers.
 */
package app.storage2;

import java.util.List;

public final class ReportPayload {

    private List<TimedLabel> timedLabels;
    private List<LabeledTimestamp> labeledTimestamps;
    private long timestamp;
    private double firstValue;
    private double secondValue;

    public List<TimedLabel> getTimedLabels() {
        return timedLabels;
    }

    public List<LabeledTimestamp> getLabeledTimestamps() {
        return labeledTimestamps;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getFirstValue() {
        return firstValue;
    }

    public double getSecondValue() {
        return secondValue;
    }

    /**
     * Stores the list reference as given, so the payload shares the list with the caller.
     */
    public void setTimedLabels(List<TimedLabel> timedLabels) {
        this.timedLabels = timedLabels;
    }

    public void setLabeledTimestamps(List<LabeledTimestamp> labeledTimestamps) {
        this.labeledTimestamps = labeledTimestamps;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
