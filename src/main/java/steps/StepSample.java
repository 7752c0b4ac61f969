package steps;

/**
 * One sample of the step counter pipeline: when it was taken (nanoseconds), the acceleration
 * magnitude (or, after validation, the step length) and the device rotation angle in degrees.
 */
public class StepSample {

    private final long timestamp;
    private final double magnitude;
    private final double angle;

    public StepSample(long timestamp, double magnitude, double angle) {
        this.timestamp = timestamp;
        this.magnitude = magnitude;
        this.angle = angle;
    }

    public long getTimestamp() { return timestamp; }

    public double getMagnitude() { return magnitude; }

    public double getAngle() { return angle; }
}
