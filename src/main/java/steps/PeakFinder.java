package steps;

import java.util.List;

/**
 * Third stage: passes on the local maxima of the smoothed magnitude, each carrying the swing
 * (peak minus the lowest value since the previous peak) as its magnitude.
 */
public class PeakFinder {

    private final List<StepSample> input;
    private final List<StepSample> output;
    private StepSample previous;
    private StepSample current;
    private double valley = Double.MAX_VALUE;

    public PeakFinder(List<StepSample> input, List<StepSample> output) {
        this.input = input;
        this.output = output;
    }

    public void process() {
        while (!input.isEmpty()) {
            StepSample next = input.remove(0);
            if (next == null) continue;
            if (previous != null && current != null) {
                valley = Math.min(valley, current.getMagnitude());
                if (current.getMagnitude() > previous.getMagnitude() && current.getMagnitude() >= next.getMagnitude()) {
                    output.add(new StepSample(current.getTimestamp(), current.getMagnitude() - valley, current.getAngle()));
                    valley = Double.MAX_VALUE;
                }
            }
            previous = current;
            current = next;
        }
    }
}
