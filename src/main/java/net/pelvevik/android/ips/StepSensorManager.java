/*
 * Owns the accelerometer and rotation sensor registration and the StepCounter they feed.
 * SensorListener fills rotationValues and queues accelerometer samples on sensorExecutor. When the
 * StepCounter reports a step, onStep turns it into a HeadingObservation with a running sample
 * index, passes it to the SampleDispatcher and publishes a STEP event. restartIfStale re-registers
 * both listeners, at most once per 10 seconds since the last registration.
 */
package net.pelvevik.android.ips;

import app.positioning.ServerClock;

import app.storage2.HeadingObservation;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import events.EventBus;
import events.EventType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.stepcounter.StepCounter;

final class StepSensorManager {
  final StepCounter stepCounter;
  private final SensorManager sensorManager;
  final EventBus eventBus;
  /**
   * The latest rotation reading, written on the sensor callback thread and read there when
   * accelerometer samples are queued. It stays null until the first rotation event.
   */
  float[] rotationValues;
  final ExecutorService sensorExecutor = Executors.newSingleThreadExecutor();
  private final SensorEventListener sensorListener;
  private int sampleIndex = 0;
  private long lastRegisterTime;
  private final SampleDispatcher dispatcher;

  public StepSensorManager(SensorManager sensorManager,
                           ServerClock timeTeller,
                           EventBus diagnostics,
                           SampleDispatcher sampleDispatcher) {
    this.sensorListener = createListener();
    this.sensorManager = sensorManager;
    this.eventBus = diagnostics;
    this.dispatcher = sampleDispatcher;
    this.stepCounter = new StepCounter();
    stepCounter.addStepListener((timestamp, heading) -> 
      this.onStep(timeTeller, sampleDispatcher, diagnostics, timestamp, heading));
  }

  /**
   * Wraps to 0 after Integer.MAX_VALUE instead of overflowing to a negative index.
   */
  private void advanceSampleIndex() {
    if(sampleIndex == Integer.MAX_VALUE) {
      sampleIndex = 0;
    } else {
      sampleIndex = sampleIndex + 1;
    }
  }
  
  private SensorEventListener createListener() {
    return new SensorListener(this);
  }

  private void onStep(ServerClock timeTeller,
                      SampleDispatcher sampleDispatcher,
                      EventBus eventBus,
                      long sensorTimestamp,
                      double sensorData) {
    // The sensor event time goes through the clock's elapsedSince, while lastStepTime is the
    // clock's current time. The index is read before it advances, so the first step carries 0.
    long timestamp = timeTeller.elapsedSince(sensorTimestamp);
    long lastStepTime = timeTeller.now();
    HeadingObservation headingObservation = new HeadingObservation(timestamp, lastStepTime, sensorData, sampleIndex);

    sampleDispatcher.onSensorSample(headingObservation);

    advanceSampleIndex();

    eventBus.publish(EventType.STEP);
  }

  public void unregister() {
    sensorManager.unregisterListener(sensorListener);
  }

  public void register() {
    // Stamped on every registration, so the 10-second window in restartIfStale is measured from
    // the latest register() call.
    lastRegisterTime = System.currentTimeMillis();

    // Sampling period of 10 ms for both sensors
    sensorManager.registerListener(
        sensorListener,
        sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
        10000);
    sensorManager.registerListener(
        sensorListener,
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        10000);
  }

  public void restartIfStale() {
    // We haven't registered the sensor listener for 10 seconds
    if((System.currentTimeMillis() - lastRegisterTime) > 10000) {
      // Calls that arrive within 10000 ms of the last register() do nothing, so frequent motion
      // events cannot cause repeated re-registration.
      dispatcher.reportLog(SampleDispatcher.xorDecode(""));
      unregister();
      register();
    }
  }
}
