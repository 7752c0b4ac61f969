/*
 * Counts steps from accelerometer and rotation data through a five-stage chain. The stages are
 * linked by shared lists, each reading its input list and writing its output list.
 * processSensorData therefore appends a raw sample and must then run the stages in order. The last
 * stage calls stepListener, which passes each step to every registered OnStepUpdateListener while
 * holding the instance lock.
 */
package net.pelvevik.stepcounter;

import steps.LowPassFilter;
import steps.MagnitudeFilter;
import steps.PeakFinder;
import steps.StepSample;
import steps.StepValidator;

import java.util.ArrayList;
import java.util.List;

public class StepCounter {

    private final List<StepSample> rawSamples = new ArrayList<>();
    private MagnitudeFilter magnitudeFilter;
    private LowPassFilter lowPassFilter;
    private PeakFinder peakFinder;
    private StepValidator stepValidator;
    private PostProcessStage postProcess;

    private final List<OnStepUpdateListener> stepListeners = new ArrayList<>();
    private long lastTimestamp = -1;

    public interface OnStepUpdateListener {
        void onStepUpdate(long timestamp, double stepLength);
    }

    private final PostProcessStage.OnNewStepDetected stepListener = new PostProcessStage.OnNewStepDetected() {
        @Override
        public void incrementSteps(long timestamp, double stepLength) {
            notifyStepUpdate(timestamp, stepLength);
        }
    };

    public StepCounter() {
        buildPipeline();
    }

    /**
     * Creates fresh intermediate lists and stages, dropping any buffered samples and post-process
     * history. rawSamples is kept and reused as the first input.
     */
    private void buildPipeline() {

        ArrayList<StepSample> magOut = new ArrayList<>();
        ArrayList<StepSample> lowOut = new ArrayList<>();
        ArrayList<StepSample> peakOut = new ArrayList<>();
        ArrayList<StepSample> validOut = new ArrayList<>();

        magnitudeFilter = new MagnitudeFilter(rawSamples, magOut);
        lowPassFilter = new LowPassFilter(magOut, lowOut);
        peakFinder = new PeakFinder(lowOut, peakOut);
        stepValidator = new StepValidator(peakOut, validOut);
        postProcess = new PostProcessStage(validOut, stepListener);
    }

    public synchronized void addStepListener(OnStepUpdateListener listener) {
        stepListeners.add(listener);
    }

    public synchronized void notifyStepUpdate(long timestamp, double stepLength) {
        for (OnStepUpdateListener listener : stepListeners) {
            listener.onStepUpdate(timestamp, stepLength); 
        }
    }

    public void processSensorData(long timestamp, float[] acceleration, float[] rotationMatrix) {
        // A gap of more than 1000000000 between consecutive timestamps rebuilds the chain, so
        // samples from before the gap cannot pair with later ones.
        if (lastTimestamp != -1 && (timestamp - lastTimestamp) > 1000000000L) {
            buildPipeline();
        }
        lastTimestamp = timestamp;

        // Calculate vector magnitude of the acceleration
        float magnitude = 0;
        for (float value : acceleration) {
            magnitude += value * value;
        }
        magnitude = (float) Math.sqrt(magnitude);

        // Rotation angle in degrees from the rotation vector components
        double roll  = Math.atan2((rotationMatrix[3] * rotationMatrix[2] + rotationMatrix[0] * rotationMatrix[1]) * 2.0, 1.0 - (rotationMatrix[1]*rotationMatrix[1] + rotationMatrix[2]*rotationMatrix[2]) * 2.0)*180/Math.PI;

        rawSamples.add(new StepSample(timestamp, magnitude, roll));
        magnitudeFilter.process();
        lowPassFilter.process();
        peakFinder.process();
        stepValidator.process();
        postProcess.processSamples();
    }
}
