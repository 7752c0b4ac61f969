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
                    owner.rotationValues = sensorEvent.values;
                    owner.eventBus.publish(EventType.ROTATION_VECTOR);
                    break;
                case Sensor.TYPE_ACCELEROMETER:
                    if(owner.rotationValues != null) {
                        owner.sensorExecutor.submit(() -> dispatchSensorEvent(sensorEvent));
                        owner.eventBus.publish(EventType.ACCELEROMETER);
                    }
                    break;
            }
        }
    }

    @Override 
    public void onAccuracyChanged(Sensor type, int accuracy) {}

    private void dispatchSensorEvent(SensorEvent sensorEvent) {
        owner.stepCounter.processSensorData(sensorEvent.timestamp, sensorEvent.values, owner.rotationValues);
    }
}
