/*
 * Central coordinator for the positioning core. It owns the module map, uploader, server client,
 * preference store and database, and the workers, lifecycle observer and service all act through
 * it. Configuration batches reach it through transferConfig, which forwards them to every module
 * and caches settings flags, floor plans and geofences for later decisions. Positions arrive
 * through deliverLocation, are throttled by shouldDeliver, are queued for upload and, when
 * accepted, are passed scaled to the listener. Flags guard starting and stopping, and database
 * writes run in order on one single-thread executor.
 */
package net.pelvevik.android.core;

import app.positioning.CrowdServiceConnection;
import app.positioning.PositionEntity;
import app.positioning.PositionSnapshot;
import app.positioning.ServerClock;
import app.positioning.SyncRecord;
import app.storage.DatabaseDaos;
import app.storage2.BeaconBatch;
import app.storage2.HeadingObservation;
import app.storage2.DeviceSettings;
import app.storage2.EncryptedBeaconEntity;
import app.storage2.BeaconObservation;
import app.storage2.FloorPlan;
import app.storage2.FloorPlanBatch;
import app.storage2.Geofence;
import app.storage2.GeofenceBatch;
import app.storage2.LabeledTimestamp;
import app.storage2.ReportPayload;
import app.storage2.TimedLabel;

import events.EventBus;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.Transferable;

public final class CoreManager {

    private final ServerClient serverClient;
    private final Map<String, Module> modules;
    private final EventBus diagnostics;
    private final DatabaseDaos database;
    private final KinesisUploader sender;
    private final PrefsStore settingsStore;
    private final Application application;
    private PositionListener positionListener;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ServerClock clock;

    /**
     * Lets a repeated startModules send heartbeats instead of starting modules twice, and lets
     * stopModules return early.
     */
    private boolean modulesStarted = false;
    private boolean foregroundStarted = false;
    /**
     * Starts true. It is handed to every module in transferConfig and read by ActivePollWorker.
     */
    private boolean inForeground = true;
    private boolean ready = false;
    /**
     * Set from DeviceSettings. When false, deliverLocation stops queuing positions for upload but
     * still notifies the listener.
     */
    private boolean useRemoteConfig = true;

    private PositionEntity lastDeviceLocation = null;
    private PositionEntity lastLocation = null;
    /**
     * Maps the type plus separator plus payload to the wall-clock time of the latest recordEvent
     * call for that pair.
     */
    private Map<String, Long> cooldowns = new HashMap<>();
    private Map<String, FloorPlan> floorPlansById;
    private List<Geofence> regions;

    /**
     * Set by stopForegroundService using elapsedRealtime. startForegroundService refuses to start
     * again within 60 seconds of it.
     */
    private long lastServiceStartMs = 0;

    /**
     * Taken from the foreground-only setting. When true, the observers neither start the service
     * nor wait on region checks.
     */
    private boolean cloudEnabled;
    private CrowdServiceConnection serviceConnection;
    private WorkScheduler pollScheduler;

    public CoreManager(ServerClient serverClient, Map<String, Module> modules, DatabaseDaos database, KinesisUploader sender, PrefsStore settingsStore, Application application, ServerClock clock, WorkScheduler pollRequester) {
        this.serverClient = serverClient;
        this.modules = modules;
        diagnostics = new EventBus();
        this.database  = database;
        this.sender = sender;
        this.settingsStore = settingsStore;
        this.application = application;
        this.clock = clock;
        this.pollScheduler = pollRequester;
    }

    private double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    /**
     * Great-circle distance by the haversine formula on a sphere of radius 6371.0088 km, converted
     * to meters. For example, 0.001 degrees of latitude at the same longitude gives about 111 m.
     */
    private double haversineMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = toRadians(lat2 - lat1);
        double dLon = toRadians(lon2 - lon1);

        double a = Math.sin(dLat / 2)
                * Math.sin(dLat / 2)
                + Math.cos(toRadians(lat1))
                * Math.cos(toRadians(lat2))
                * Math.sin(dLon / 2)
                * Math.sin(dLon / 2);

        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return 6371.0088 * c * 1000; // meters
    }

    /**
     * Delete and then insert, so the table holds exactly the latest batch and no stale beacons
     * remain.
     */
    private void storeBeaconList(BeaconBatch batch) {
        database.getBeaconDao().deleteAll();
        database.getBeaconDao().insertAll(batch.getBeacons());
    }

    private void storeSettings(DeviceSettings settings) {
        database.getSettingsDao().insert(settings);
    }

    private void storeSurfaces(List surfaces) {
        database.getSurfaceDao().insertAll(surfaces);
    }

    /**
     * For the first type, a position passes when there is no previous one, the previous one is
     * over 10 s old, or the quality is strictly higher; if none holds, it falls through to the
     * second check. For the second type the window is 30 s and equal quality also passes. A
     * second-type position whose predecessor is 12 s old at the same quality therefore passes. Any
     * other type returns false.
     */
    private boolean shouldDeliver(
            PositionEntity previousDevice,
            PositionEntity previousBeacon,
            PositionEntity current
    ) {
        if (current.getType().equals(KinesisUploader.decodeString(""))) {
            if (previousBeacon == null) {
                return true;
            }

            long now = clock.now();
            if (now - previousBeacon.getTimestamp() > 10000) {
                return true;
            }

            if (current.getPositionQuality() > previousBeacon.getPositionQuality()) {
                return true;
            }
        }

        if (current.getType().equals(EncryptedBeaconEntity.xorDecode(""))) {
            if (previousDevice == null) {
                return true;
            }

            long now = clock.now();
            if (now - previousDevice.getTimestamp() > 30000) {
                return true;
            }

            return current.getPositionQuality() >= previousDevice.getPositionQuality();
        }

        return false;
    }

    private void storeRegions(List regions) {
        database.getZoneDao().insertAll(regions);
    }

    public void handleBeaconsMonitoring(List<LabeledTimestamp> observedBeacons) {
        if (observedBeacons == null || observedBeacons.isEmpty()) {
            return;
        }

        serverClient.uploadScans(observedBeacons);
    }

    /**
     * Labeled timestamps go to uploadScans and timed labels go to uploadBeacons. Modules with no
     * info, or with empty lists, are skipped.
     */
    public void pollMonitoringInfo() {
        for (Module module : modules.values()) {
            // Read the monitoring info set by each module
            ReportPayload moduleInfo = module.getMonitoringInfo();

            if (moduleInfo != null && moduleInfo.getTimedLabels() != null && !moduleInfo.getTimedLabels().isEmpty()) {
                handleRegionsMonitoring(moduleInfo.getTimedLabels());
            }

            if (moduleInfo != null && moduleInfo.getLabeledTimestamps() != null && !moduleInfo.getLabeledTimestamps().isEmpty()) {
                handleBeaconsMonitoring(moduleInfo.getLabeledTimestamps());
            }
        }
    }

    public void sendPendingData() {
        sender.flushLocations();
        sender.flushEvents();
        sender.flushErrors();
    }

    public void flushLocations() {
        sender.flushLocations();
    }

    /**
     * Each stored entry is split into a type and a payload and resent with updateDevice. Every
     * entry must contain the second separator, otherwise pair[1] throws. The call runs before the
     * && so that every entry is tried even after a failure. The store is cleared only when all
     * entries succeed.
     */
    public void checkPermissionsAndRestart() {
        String mapRepr = settingsStore.readStoredAppKey(application.getApplicationContext());
        if (mapRepr == null) {
            return;
        }

        boolean successfullySent = true;
        String[] entries = mapRepr.split(KinesisUploader.decodeString(""));;

        for (String entry : entries) {
            String[] pair = entry.split(EncryptedBeaconEntity.xorDecode(""));
            boolean successfullySentEntry = serverClient.updateDevice(pair[0], pair[1]);
            successfullySent = successfullySent && successfullySentEntry;
        }

        if (successfullySent) {
            settingsStore.clearSessionId(application.getApplicationContext());
        }
    }

    /**
     * put stores the new time and returns the previous one. A send happens only when there was
     * none or it is over 15 minutes old. Because the time is refreshed even when the send is
     * skipped, calls at 0, 10 and 20 minutes send only once. A skipped or failed send appends the
     * pair to the store for checkPermissionsAndRestart to retry.
     */
    public void recordEvent(String type, String payload) {
        String cooldownKey = type + EncryptedBeaconEntity.xorDecode("") + payload;
        Long cooldown = cooldowns.put(cooldownKey, System.currentTimeMillis());
        boolean success = false;

        if (cooldown == null || System.currentTimeMillis() - cooldown > 1000 * 60 * 15) {
            success = serverClient.updateDevice(type, payload);
        }

        if (!success) {
            settingsStore.appendUniqueEntry(application.getApplicationContext(), type, payload);
        }
    }

    public void setInForeground(boolean isForeground) {
        inForeground = isForeground;
    }

    /**
     * A service that reported failure clears the started flag, so the next call can start it
     * again.
     */
    public void startForegroundService() {
        // Monitor if service has failed and reset flag to start again
        if (serviceConnection != null
                && serviceConnection.getService() != null
                && serviceConnection.getService().isFailed()) {
            foregroundStarted = false;
        }

        long now = android.os.SystemClock.elapsedRealtime();
        // Skips the start when it is already started or when it was stopped at most 60 s ago.
        if (foregroundStarted || now - lastServiceStartMs <= 60000) {
            return;
        }

        foregroundStarted = true;

        // The channel is created before the service starts, because the service posts its
        // notification on that channel.
        NotificationManager notificationManager =
                (NotificationManager)application.getSystemService(KinesisUploader.decodeString(""));

        NotificationChannel channel =
                new NotificationChannel(EncryptedBeaconEntity.xorDecode(""),
                        KinesisUploader.decodeString(""),
                        NotificationManager.IMPORTANCE_HIGH
                );
        channel.setDescription(EncryptedBeaconEntity.xorDecode(""));
        notificationManager.createNotificationChannel(channel);

        serviceConnection = new CrowdServiceConnection();

        Intent intent = new Intent(application, PelveVikService.class);

        // Starts the service, then binds to it so that stopForegroundService and the failure check
        // can reach it through serviceConnection. On an exception the flag is cleared so a later
        // call retries.
        try {
            application.startService(intent);
            application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception ex) {
            foregroundStarted = false;
            Log.e(
                    KinesisUploader.decodeString(""),
                    EncryptedBeaconEntity.xorDecode(""),
                    ex
            );
        }
    }

    /**
     * The first call starts each module with the context, the clock and this manager as callback.
     * Later calls only send heartbeats.
     */
    public void startModules() {
        if (!modulesStarted) {
            for (Module module : modules.values()) {
                module.start(application.getApplicationContext(), clock, this);
            }

            modulesStarted = true;
        } else {
            for (Module module : modules.values()) {
                module.heartbeat();
            }
        }
    }

    /**
     * Needs a bound service. stopForeground(true) also removes the notification, and the recorded
     * time starts the 60 s restart delay.
     */
    public void stopForegroundService() {
        if (serviceConnection == null || serviceConnection.getService() == null) {
            return;
        }

        lastServiceStartMs = SystemClock.elapsedRealtime();
        foregroundStarted = false;
        serviceConnection.getService().stopForeground(true);
    }

    public void stopModules() {
        if (!modulesStarted) {
            return;
        }

        for (Module module : modules.values()) {
            module.stop();
        }

        modulesStarted = false;
    }

    /**
     * Every module receives the config first, together with the current foreground flag. Then the
     * config's own type decides what is cached. A missing send flag counts as true and a missing
     * foreground-only flag counts as false.
     */
    public void transferConfig(Transferable config) {
        for (Module module: modules.values()) {
            module.transferConfig(config, inForeground);
        }

        if (config instanceof DeviceSettings) {
            DeviceSettings settings = (DeviceSettings)config;
            useRemoteConfig = settings.getSendPositionData() == null || settings.getSendPositionData();
            cloudEnabled = settings.getForegroundOnly() != null && settings.getForegroundOnly();
        }

        if (config instanceof FloorPlanBatch) {
            FloorPlanBatch batch = (FloorPlanBatch)config;
            // The map is rebuilt on each batch. When a plan id appears twice, the later plan wins.
            floorPlansById = new HashMap<>();

            for (FloorPlan floorPlan : batch.getFloorPlans()) {
                floorPlansById.put(floorPlan.getPlanId(), floorPlan);
            }
        } else if (config instanceof GeofenceBatch) {
            GeofenceBatch batch = (GeofenceBatch)config;
            regions = batch.getGeofences();
        }
    }

    public void addEvent(BeaconObservation event) {
        sender.recordDataPoint(event);
    }

    public void addSample(HeadingObservation sample) {
        sender.recordDiagnostic(sample);
    }

    public void recordError(String message) {
        sender.recordError(message);
    }

    public void clearListener() {
        positionListener = null;
    }

    /**
     * Prefers the server status and saves it. When the server returns null it falls back to the
     * saved one. The poll interval defaults to 60 when there is no state at all, and in that case
     * the enabled flag is left unchanged.
     */
    public SyncRecord fetchPollState() {
        SyncRecord status = serverClient.fetchStatus();

        if (status == null) {
            status = settingsStore.getSettings(application.getApplicationContext());
        } else {
            settingsStore.saveSettings(application.getApplicationContext(), status);
        }

        int pollInterval = 60;

        if (status != null) {
            pollScheduler.setEnabled(status.isActive());
            pollInterval = status.getSequence();
        }

        pollScheduler.setPollInterval(pollInterval);

        return status;
    }

    public ServerClient getServerClient() {
        return serverClient;
    }

    public DatabaseDaos getDatabase() {
        return database;
    }

    /**
     * Returns 0 when the module under this key is missing or has no monitoring info.
     * ActivePollWorker and ApplicationObserver compare this value with their own times.
     */
    public long getLastMonitorTime() {
        Module beaconsModule = modules.get(KinesisUploader.decodeString(""));

        if (beaconsModule != null && beaconsModule.getMonitoringInfo() != null) {
            return beaconsModule.getMonitoringInfo().getTimestamp();
        }

        return 0;
    }

    public EventBus getDiagnostics() {
        return diagnostics;
    }

    public ServerClock getClock() {
        return clock;
    }

    public boolean hasModule(String key) {
        return modules.containsKey(key);
    }

    /**
     * Uses the module's first and second values as latitude and longitude. It returns true as soon
     * as one geofence is strictly closer than its outer radius. Missing regions, a missing module
     * or missing info all return false.
     */
    public boolean isNearRegion() {
        if (regions == null || regions.isEmpty()) {
            return false;
        }

        Module wifiModule = modules.get(EncryptedBeaconEntity.xorDecode(""));
        if (wifiModule == null) {
            return false;
        }

        ReportPayload wifiInfo = wifiModule.getMonitoringInfo();
        if (wifiInfo == null) {
            return false;
        }

        for (Geofence zone : regions) {
            double distanceInMeters =
                    haversineMeters(
                            wifiInfo.getFirstValue(),
                            wifiInfo.getSecondValue(),
                            zone.getLatitude(),
                            zone.getLongitude());

            if (distanceInMeters < zone.getOuterRadius()) {
                return true;
            }
        }

        return false;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public boolean isCloudEnabled() {
        return cloudEnabled;
    }

    /**
     * The throttle decision is stored on the position itself, and the position is then kept as the
     * latest of its type. Queuing for upload does not depend on that decision.
     */
    public void deliverLocation(PositionEntity position) {
        if (position == null) {
            return;
        }

        boolean deliver = shouldDeliver(lastDeviceLocation, lastLocation, position);
        position.setUtilise(deliver);

        if (position.getType().equals(EncryptedBeaconEntity.xorDecode(""))) {
            lastLocation = position;
        } else if (position.getType().equals(KinesisUploader.decodeString(""))) {
            lastDeviceLocation = position;
        }

        if (useRemoteConfig) {
            sender.recordPosition(position);
        }

        if (deliver && positionListener != null) {
            PositionSnapshot snapshot = new PositionSnapshot(position);
            FloorPlan floorPlan = floorPlansById == null ? null : floorPlansById.get(snapshot.getSurfaceId());

            // Scaling needs a known plan with both factors. X divided by the X factor is stored
            // through setAccuracy and Y divided by the Y factor through setHeading, so an X of 50
            // with a factor of 2 gives 25.
            if (floorPlan != null && floorPlan.getXScalingFactor() != null && floorPlan.getYScalingFactor() != null) {
                snapshot.setAccuracy(snapshot.getX() / floorPlan.getXScalingFactor());
                snapshot.setHeading(snapshot.getY() / floorPlan.getYScalingFactor());
            }

            positionListener.onPosition(snapshot);
        }
    }

    public void setPositionListener(PositionListener listener) {
        positionListener = listener;
    }

    /**
     * All four save methods queue on one thread, so writes happen in call order and off the
     * caller's thread.
     */
    public void saveBeacons(BeaconBatch beaconBatch) {
        executor.execute(() -> storeBeaconList(beaconBatch));
    }

    public void saveSettings(DeviceSettings appSettings) {
        executor.execute(() -> storeSettings(appSettings));
    }

    public void saveSurfaces(List<FloorPlan> surfaceList) {
        executor.execute(() -> storeSurfaces(surfaceList));
    }

    public void saveRegions(List<Geofence> regionList) {
        executor.execute(() -> storeRegions(regionList));
    }

    public void handleRegionsMonitoring(List<TimedLabel> regionEvents) {
        if (regionEvents == null || regionEvents.isEmpty()) {
            return;
        }

        serverClient.uploadBeacons(regionEvents);
    }
}
