package steps;

import java.util.List;

/**
 * Fourth stage: keeps the peaks whose swing is that of a step and turns the swing into a step
 * length in metres (Weinberg: K * swing^(1/4)).
 */
public class StepValidator {

    private static final double MIN_SWING = 1.0;
    private static final double MAX_SWING = 30.0;
    private static final double WEINBERG_K = 0.41;

    private final List<StepSample> input;
    private final List<StepSample> output;

    public StepValidator(List<StepSample> input, List<StepSample> output) {
        this.input = input;
        this.output = output;
    }

    public void process() {
        while (!input.isEmpty()) {
            StepSample peak = input.remove(0);
            if (peak == null) continue;
            double swing = peak.getMagnitude();
            if (swing < MIN_SWING || swing > MAX_SWING) continue;
            output.add(new StepSample(peak.getTimestamp(), WEINBERG_K * Math.pow(swing, 0.25), peak.getAngle()));
        }
    }
}
