/*
 * Takes samples from the front of input and appends one smoothed sample to output for each
 * non-null sample, keeping its timestamp and angle. The field last carries the filter state from
 * one process call to the next.
 */
package steps;

import java.util.List;

/**
 * Second stage: smooths the gravity-free magnitude with an exponential low-pass filter.
 */
public class LowPassFilter {

    private static final double ALPHA = 0.25;

    private final List<StepSample> input;
    private final List<StepSample> output;
    private StepSample last;

    public LowPassFilter(List<StepSample> input, List<StepSample> output) {
        this.input = input;
        this.output = output;
    }

    public void process() {
        while (!input.isEmpty()) {
            StepSample sample = input.remove(0);
            if (sample == null) continue;
            // The first non-null sample passes unchanged. Each later one moves a quarter of the
            // way from the previous output toward the input, so a last of 2 and an input of 6 give
            // 3.
            double value = last == null ? sample.getMagnitude()
                    : last.getMagnitude() + ALPHA * (sample.getMagnitude() - last.getMagnitude());
            last = new StepSample(sample.getTimestamp(), value, sample.getAngle());
            output.add(last);
        }
    }
}
