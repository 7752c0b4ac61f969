/*
 * Routes step samples and beacon estimates into the ObservationCollector and delivers the
 * resulting positions to Core. Each input is first passed to Core as raw data when logging is
 * allowed. It is then either logged and dropped by a timestamp check, or fed to the collector. At
 * most one position build per second is queued on a single-thread executor. applyResult applies
 * the FloorPlan correction for the position's surface before calling deliverLocation.
 */
package net.pelvevik.android.ips;

import app.positioning.PositionEntity;
import app.positioning.ServerClock;

import app.storage.DatabaseDaos;

import app.storage2.BeaconObservation;
import app.storage2.DeviceSettings;
import app.storage2.FloorPlan;
import app.storage2.FloorPlanBatch;
import app.storage2.HeadingObservation;

import android.os.SystemClock;
import android.util.Log;

import strings.StringDecoder;

import net.pelvevik.android.core.CoreManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SampleDispatcher {
  //---------------------------------------------------------------------------------------------------------------------
  // Modules
  //---------------------------------------------------------------------------------------------------------------------

  private final CoreManager coreContext;
  private final DatabaseDaos store;
  private final ObservationCollector engine;
  private final ServerClock timeSource;
  /**
   * A single thread, so queued position builds run one at a time in submission order.
   */
  private final ExecutorService sampleQueue = Executors.newSingleThreadExecutor();
  private final ExecutorService msgQueue = Executors.newSingleThreadExecutor();

  //---------------------------------------------------------------------------------------------------------------------
  // Attributes
  //---------------------------------------------------------------------------------------------------------------------

  private Map mapCorrections = new HashMap<>();
  /**
   * Starts true, so raw samples, events and log messages reach Core until a config turns them off.
   */
  private boolean allowEventLogging = true;
  private long lastStepTimestamp;
  private long lastBeaconTimestamp;
  /**
   * Because this starts at 0, the first due check passes once elapsedRealtime exceeds 1000 ms.
   */
  private long lastLocationUpdateTime = 0;

  public SampleDispatcher(CoreManager coreContext,
                          ObservationCollector engine,
                          ServerClock timeSource,
                          FloorPlanBatch floorPlanBatch) {
    this.coreContext = coreContext;
    this.store = coreContext.getDatabase();
    this.engine = engine;
    this.timeSource = timeSource;

    // Uses the same path as later config updates; a null batch leaves the map empty.
    updateCalibration(floorPlanBatch);
  }

  //---------------------------------------------------------------------------------------------------------------------
  // Public methods
  //---------------------------------------------------------------------------------------------------------------------

  public void setLoggingFromConfig(DeviceSettings config) {
    // A missing setting counts as enabled; only an explicit false turns logging off.
    allowEventLogging = ((config.getSendRawData() == null) || (config.getSendRawData()));
  }

  public void updateCalibration(FloorPlanBatch planBatch) {
    if(planBatch != null) {
      // Builds a new map and swaps it in whole, so plans from earlier batches are dropped. If two
      // plans share an id, the last one wins. A null batch keeps the current map.
      Map maps = new HashMap<>();
      for(FloorPlan plan : planBatch.getFloorPlans()) {
        maps.put(plan.getPlanId(), plan);
      }
      mapCorrections = maps;
    }
  }

  public void reportLog(String message) {
    if(allowEventLogging) {
      coreContext.recordError(message);
    }
  }

  public void onSensorSample(HeadingObservation sensorSample) {
    if(allowEventLogging) {
      coreContext.addSample(sensorSample);
    }

    // The sample reaches the collector only when lastStepTimestamp minus its timestamp is 10 or
    // less.
    if(lastStepTimestamp - sensorSample.getObservationTimestamp() > 10) {
      final String logMessage = SampleDispatcher.xorDecode("") + (lastBeaconTimestamp - sensorSample.getObservationTimestamp()) +
          StringDecoder.decode("");
      Log.w(SampleDispatcher.xorDecode(""), logMessage);
      reportLog(logMessage);
    } else {
      engine.addReading(sensorSample);
      // lastLocationUpdateTime is stamped before the build is submitted. Samples in the next 1000
      // ms are still added to the collector but queue no new build.
      if(isSampleDue()) {
        lastLocationUpdateTime = SystemClock.elapsedRealtime();
        sampleQueue.submit(this::applyLatestSensorSample);
      }
    }
  }

  public void onEstimate(BeaconObservation estimate) {
    if(allowEventLogging) {
      coreContext.addEvent(estimate);
    }

    // An estimate more than 10 older than the previous one, such as 95 after 110, is logged and
    // not matched. lastBeaconTimestamp is still overwritten below, so the next estimate is
    // compared against 95.
    if(lastBeaconTimestamp - estimate.getObservationTimestamp() > 10) {
      String logMessage = StringDecoder.decode("") + (lastBeaconTimestamp - estimate.getObservationTimestamp()) + SampleDispatcher.xorDecode("");
      Log.w(StringDecoder.decode(""), logMessage);
      reportLog(logMessage);
    } else {
      // A build is queued only when the collector accepts the sighting and a second has passed
      // since the last queued build; the && skips the time check on rejection.
      if(engine.matchSighting(estimate) && isSampleDue()) {
        lastLocationUpdateTime = SystemClock.elapsedRealtime();
        sampleQueue.submit(this::applyLatestMeasurement);
      }
    }

    lastBeaconTimestamp = estimate.getObservationTimestamp();
  }

  //---------------------------------------------------------------------------------------------------------------------
  // Private methods
  //---------------------------------------------------------------------------------------------------------------------

  private void applyLatestSensorSample() {
    // buildObservation may return null, in which case applyResult delivers nothing.
    PositionEntity entity = engine.buildObservation();

    applyResult(entity);
  }

  /**
   * Each character is XORed with one of two keys chosen by its position counted from the end: the
   * last character with 0x53, the one before it with 0x17, and so on alternately. An empty string
   * gives an empty result. A non-String argument throws ClassCastException.
   */
  public static String xorDecode(Object obj) {
    String data = (String)obj;
    int dataLen = data.length();

    char[] chars = new char[dataLen];

    // Decode from the end, alternating between the two keys
    int i = dataLen - 1;
    while (i >= 0) {
      chars[i] = (char) (data.charAt(i) ^ 0x53);

      int next = i - 1;
      if (next < 0) {
        break;
      }
      chars[next] = (char) (data.charAt(next) ^ 0x17);
      i = next - 1;
    }

    return new String(chars);
  }

  private void applyLatestMeasurement() {
    PositionEntity entity = engine.buildObservation();

    applyResult(entity);
  }

  private void applyResult(PositionEntity entity) {
    if(entity != null) {
      // Plans are keyed by surface id. Without a matching plan, the position is delivered
      // unchanged.
      FloorPlan corrections = (FloorPlan) mapCorrections.get(entity.getSurfaceId());
      if(corrections != null) {
        if(corrections.getFloor() != null) {
          entity.setFloor(corrections.getFloor());
        }
        if(corrections.getGeoConversion()) {
          double[] result = calibrate(entity, corrections);
          entity.setLat(result[0]);
          entity.setLng(result[1]);
        }
      }

      coreContext.deliverLocation(entity);
    }
  }

  private boolean isSampleDue() {
    // Both values come from the monotonic elapsedRealtime clock, so wall-clock changes do not
    // affect the one-second spacing.
    return SystemClock.elapsedRealtime() - lastLocationUpdateTime >= 1000;
  }

  /**
   * Converts local metres to degrees by dividing by the axis scale and by metres per degree, then
   * adding the origin. For example, y=111 with scale 1 and 111000 m/degree adds 0.001 to
   * originLat.
   */
  private double[] calibrate(PositionEntity entity, FloorPlan correction) {
    return new double[] {
            entity.getY() / correction.getYCorrectionScale() / correction.getLatitudeMetersPerDegree() + correction.getOriginLat(),
            entity.getX() / correction.getXCorrectionScale() / correction.getLongitudeMetersPerDegree() + correction.getOriginLng() 
    };
  }
}
