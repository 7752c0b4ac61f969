/*
 * Drains validated step samples and reports the accepted ones to a listener, holding early steps
 * back until a steady rhythm confirms them.
 */
package net.pelvevik.stepcounter;

import steps.StepSample;

import java.util.List;

public class PostProcessStage {

    private final List<StepSample> samples;
    private final OnNewStepDetected listener;

    private boolean pendingSteps = false;
    private int pendingCount = 0;

    private StepSample olderStep;
    private StepSample oldStep;
    private StepSample lastStep;

    public interface OnNewStepDetected {
        void incrementSteps(long timestamp, double stepLength);
    }

    public PostProcessStage(List<StepSample> samples, OnNewStepDetected listener) {
        this.samples = samples;
        this.listener = listener;
    }

    public void processSamples() {
        StepSample sample;

        while (!samples.isEmpty()) {
            sample = samples.remove(0);
            if (sample == null) continue;

            
            // A sample is dropped, and not remembered, if it comes no more than 300000000 after
            // the last kept sample, or if its angle differs by 5.0 or more from the sample kept
            // before that one.
            if (lastStep != null && sample.getTimestamp() - lastStep.getTimestamp() <= 300000000) continue;
            if (oldStep != null && !(Math.abs(sample.getAngle() - oldStep.getAngle()) < 5.0F)) continue;

            // A sample is reported when it lies within 3000000000 of the third kept sample back,
            // and otherwise it is held as pending. For example, with three samples pending, a
            // fourth sample close enough reports all three oldest first, then itself. When more
            // than three are pending, only the three remembered samples are reported.
            if (olderStep != null && sample.getTimestamp() - olderStep.getTimestamp() < 3000000000L) {
                if (pendingSteps) {
                    if (olderStep != null && pendingCount >= 3) {
                        listener.incrementSteps(olderStep.getTimestamp(), olderStep.getMagnitude());
                    }
                    if (oldStep != null && pendingCount >= 2) {
                        listener.incrementSteps(oldStep.getTimestamp(), oldStep.getMagnitude());
                    }
                    if (lastStep != null && pendingCount >= 1) {
                        listener.incrementSteps(lastStep.getTimestamp(), lastStep.getMagnitude());
                    }
                    pendingSteps = false;
                    pendingCount = 0;
                }
                listener.incrementSteps(sample.getTimestamp(), sample.getMagnitude());
            } else {
                pendingSteps = true;
                pendingCount++;
            }

            olderStep = oldStep;
            oldStep = lastStep;
            lastStep = sample;
        }

    }
}
