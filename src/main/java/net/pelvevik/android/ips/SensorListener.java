/*
 * Connects Android sensor callbacks to the step counter. Each game rotation vector reading is
 * stored on the owner as the latest orientation. Once an orientation exists, each accelerometer
 * reading is queued with it on the owner's single-thread executor, which runs the step counter off
 * the callback thread. Both paths publish an event that MotionEventFunction uses to spot stalled
 * sensors.
 */
package net.pelvevik.android.ips;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import events.EventType;

final class SensorListener implements SensorEventListener {
    final StepSensorManager owner;

    SensorListener(StepSensorManager manager) {
        owner = manager;
    }

    @Override 
    public void onSensorChanged(SensorEvent sensorEvent) {
        if(sensorEvent != null && sensorEvent.sensor != null) {
            switch(sensorEvent.sensor.getType()) {
                case Sensor.TYPE_GAME_ROTATION_VECTOR:
                    // A fresh clone each time means that arrays already queued for the executor
                    // are not changed by later rotation updates.
                    owner.rotationValues = sensorEvent.values.clone();
                    owner.eventBus.publish(EventType.ROTATION_VECTOR);
                    break;
                case Sensor.TYPE_ACCELEROMETER:
                    // Accelerometer readings that arrive before the first rotation reading are
                    // dropped and publish no ACCELEROMETER event.
                    if(owner.rotationValues != null) {
                        // The framework reuses the event and its values, so they are copied here
                        // before the executor reads them.
                        long timestamp = sensorEvent.timestamp;
                        float[] acceleration = sensorEvent.values.clone();
                        float[] rotation = owner.rotationValues;
                        owner.sensorExecutor.submit(() -> dispatchSensorEvent(timestamp, acceleration, rotation));
                        owner.eventBus.publish(EventType.ACCELEROMETER);
                    }
                    break;
            }
        }
    }

    @Override 
    public void onAccuracyChanged(Sensor type, int accuracy) {}

    private void dispatchSensorEvent(long timestamp, float[] acceleration, float[] rotation) {
        owner.stepCounter.processSensorData(timestamp, acceleration, rotation);
    }
}
