/*
 * Takes samples from the front of input, lets each non-null sample update the running mean, and
 * appends that sample minus the mean to output, keeping its timestamp and angle.
 */
package steps;

import java.util.List;

/**
 * First stage: removes gravity from the acceleration magnitude by subtracting its running mean.
 */
public class MagnitudeFilter {

    private static final double MEAN_WEIGHT = 0.02;

    private final List<StepSample> input;
    private final List<StepSample> output;
    private double mean = Double.NaN;

    public MagnitudeFilter(List<StepSample> input, List<StepSample> output) {
        this.input = input;
        this.output = output;
    }

    public void process() {
        while (!input.isEmpty()) {
            StepSample sample = input.remove(0);
            if (sample == null) continue;
            // NaN means no sample yet, so the first sample sets the mean and comes out as 0. After
            // that the mean moves 2% toward each sample: a mean of 9.8 and an input of 14.8 give a
            // mean of 9.9 and an output of 4.9.
            mean = Double.isNaN(mean) ? sample.getMagnitude() : mean + MEAN_WEIGHT * (sample.getMagnitude() - mean);
            output.add(new StepSample(sample.getTimestamp(), sample.getMagnitude() - mean, sample.getAngle()));
        }
    }
}
