/*
 * Watches events for accelerometer and rotation-vector activity and asks the step sensors to
 * restart when either has been silent for more than a second.
 */
package net.pelvevik.android.ips;

import events.EventType;

import net.pelvevik.android.core.events.EventFunction;

final class MotionEventFunction implements EventFunction {
    final IpsModule module;
    private long lastAccelerometerTime;
    private long lastRotationTime;

    MotionEventFunction(IpsModule goIpsEntry) {
        module = goIpsEntry;
    }

    @Override 
    public void run(EventType goEvent) {
        if(goEvent.equals(EventType.ACCELEROMETER)) {
            lastAccelerometerTime = System.currentTimeMillis();
        }

        if(goEvent.equals(EventType.ROTATION_VECTOR)) {
            lastRotationTime = System.currentTimeMillis();
        }

        // This check runs on every event, not only on sensor events. Both times start at 0, so a
        // restart is requested until each sensor has reported once; restartIfStale limits actual
        // restarts to one per 10 seconds.
        long delta1 = System.currentTimeMillis() - lastAccelerometerTime;
        long delta2 = System.currentTimeMillis() - lastRotationTime;
        if(delta1 > 1000 || delta2 > 1000) {
            if(module.stepSensorManager != null) {
                module.stepSensorManager.restartIfStale();
            }
        }
    }
}
