package net.pelvevik.android.ips;

import app.positioning.ServerClock;

import app.storage2.BeaconBatch;
import app.storage2.DeviceSettings;
import app.storage2.FloorPlanBatch;
import app.storage2.ReportPayload;

import android.content.Context;
import android.hardware.SensorManager;
import android.util.Log;

import events.EventSubscription;
import events.EventType;

import strings.StringDecoder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.CoreManager;
import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.Transferable;

public final class IpsModule implements Module {
  //---------------------------------------------------------------------------------------------------------------------
  // Modules
  //---------------------------------------------------------------------------------------------------------------------

  final ExecutorService executor = Executors.newSingleThreadExecutor();
  private SampleDispatcher dispatcher;
  private BleScanner bleScanner;
  private BeaconCache beaconCache;
  private ObservationCollector engine;
  private FloorPlanBatch calibrationMap;
  StepSensorManager stepSensorManager;
  private BeaconBatch sensorConfig;
  private DeviceSettings config;

  // Reference to CoreManager
  CoreManager coreContext;

  //---------------------------------------------------------------------------------------------------------------------
  // Public functions
  //---------------------------------------------------------------------------------------------------------------------

  /**
   * Called on start, this method should start the module and return null
   * on success, or an error message on failure
   *
   * @return Either null on success or an error message on failure
   */
  @Override
  public String start(Context context, ServerClock clock, CoreManager coreManager) {
    coreContext = coreManager;

    stop();

    try {
      engine = new ObservationCollector(clock, config == null ? null : config.getStartingTx());
    } catch(ConfigException e) {
      Log.e(StringDecoder.decode(""), SampleDispatcher.xorDecode(""));
      return StringDecoder.decode("");
    }

    dispatcher = new SampleDispatcher(coreContext, engine, clock, calibrationMap);
    beaconCache = new BeaconCache(clock);

    if(sensorConfig != null) {
      engine.setBeaconSet(sensorConfig);
    }

    dispatcher.reportLog(SampleDispatcher.xorDecode(""));
    bleScanner = new BleScanner(context, clock, beaconCache, coreContext.getDiagnostics(), dispatcher);
    if(config != null) {
      bleScanner.setConfig(config);
    }
    bleScanner.start();

    stepSensorManager = new StepSensorManager((SensorManager)context.getSystemService(StringDecoder.decode("")),
                                               clock,
                                               coreContext.getDiagnostics(),
                                               dispatcher);
    stepSensorManager.register();

    registerEventListeners();

    // Returning null means we started Ok
    return null;
  }

  /**
   * Called on stop, this method should stop the module
   */
  @Override
  public void stop() {
    if(dispatcher != null) {
      dispatcher.reportLog(SampleDispatcher.xorDecode(""));
    }

    if(bleScanner != null) {
      bleScanner.stop();
      bleScanner = null;
    }

    if(stepSensorManager != null) {
      stepSensorManager.unregister();
      stepSensorManager = null;
    }

    if(engine != null) {
      engine.reset();
      engine = null;
    }
  }

  /**
   * Called to force the module to hand any data that has accumulated over to Core
   */
  @Override
  public void flushData() {
    if(coreContext != null && beaconCache != null) {
      coreContext.handleRegionsMonitoring(beaconCache.getBeacons());
      coreContext.handleBeaconsMonitoring(beaconCache.getTimestamps());
    }
  }

  @Override
  public void startNavigation() {
  }

  @Override
  public void stopNavigation() {
  }

  /**
   * Give each module a chance to react to a heartbeat event fired by Core. Should be used sparingly.
   */
  @Override
  public void heartbeat() {
    if(bleScanner != null) {
      bleScanner.restart();
    }
  }

  /**
   * Give the module a chance to read an incoming {@link Transferable} config class from Core. If cannotStop == true,
   * modules should restart themselves to pick up any changes.
   *
   * @param  transferable          A {@link Transferable} to pass to the module
   */
  @Override
  public void transferConfig(Transferable transferable, boolean cannotStop) {
    if (transferable instanceof BeaconBatch) {
      sensorConfig = (BeaconBatch)transferable;
      if(engine != null) {
        engine.setBeaconSet(sensorConfig);
      }
    } else if(transferable instanceof DeviceSettings) {
      config = (DeviceSettings)transferable;
      if(bleScanner != null) {
        bleScanner.setConfig(config);
        if(cannotStop) {
          bleScanner.stop();
          bleScanner.start();
        }
      }
      if(dispatcher != null) {
        dispatcher.setLoggingFromConfig(config);
      }
    } else if (transferable instanceof FloorPlanBatch) {
      calibrationMap = (FloorPlanBatch)transferable;
      if(dispatcher != null) {
        dispatcher.updateCalibration(calibrationMap);
      }
    }
  }

  /**
   * Return a {@link ReportPayload} of data that has accumulated
   *
   * @return A {@link ReportPayload} for Modules to pass data to Core
   */
  @Override
  public ReportPayload getMonitoringInfo() {
    ReportPayload report = new ReportPayload();

    if(beaconCache != null) {
      report.setTimedLabels(beaconCache.getBeacons());
      report.setLabeledTimestamps(beaconCache.getTimestamps());
      report.setTimestamp(beaconCache.getLastTimestamp());
    }

    return report;
  }

  /**
   * Return the module's unique name
   */
  @Override
  public String getName() {
    return SampleDispatcher.xorDecode("");
  }

  //---------------------------------------------------------------------------------------------------------------------
  // Private functions
  //---------------------------------------------------------------------------------------------------------------------

  private void registerEventListeners() {
    coreContext.getDiagnostics().subscribe(new EventSubscription(
        StringDecoder.decode(""), EventType.all(), createMotionListener()));

    coreContext.getDiagnostics().subscribe(new EventSubscription(
        SampleDispatcher.xorDecode(""), EventType.all(), createSampleListener()));
  }

  private EventFunction createMotionListener() {
    return new MotionEventFunction(this);
  }

  private EventFunction createSampleListener() {
    return new ThrottledFlushTrigger(this);
  }
}
