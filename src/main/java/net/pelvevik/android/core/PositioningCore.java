package net.pelvevik.android.core;

import app.positioning.ConnectionConfig;
import app.positioning.ServerClock;
import app.positioning.TokenFetcher;

import app.storage.DatabaseDaos;

import app.storage2.BeaconBatch;
import app.storage2.DeviceSettings;
import app.storage2.EncryptedBeaconEntity;
import app.storage2.FloorPlan;
import app.storage2.FloorPlanBatch;
import app.storage2.Geofence;
import app.storage2.GeofenceBatch;
import app.storage2.LabeledTimestamp;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.database.AppDatabase;
import net.pelvevik.android.core.modules.Module;

/**
 * The PositioningCore class is the main class of the library. It interacts with the app layer
 * of the library, starts up the core, handles events sent from the app and sends the updates via
 * the status callback. It takes in the configs and holds the application state.
 */
public final class PositioningCore {

    private static PositioningCore instance;

    private final Context context;
    private final String appKey;
    private final ApplicationObserver appObserver;
    private final String notificationText;

    private static boolean started = false;

    private final StatusCallback callback;

    private final WorkScheduler scheduler;

    private final CoreManager manager;

    private final int notificationIcon;
    private final Map<String, Module> modules;

    private final PrefsStore deviceStore;

    private static final androidx.room.migration.Migration migration = new Migration7To8(7, 8);

    // Background Aspects
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PositioningCore(Application application, ConnectionConfig connectionConfig) {
        context = application.getApplicationContext();
        appKey = connectionConfig.getApiKey();
        callback = connectionConfig.getStatusCallback();
        modules = connectionConfig.getModules();
        notificationIcon = connectionConfig.getNotificationIcon();
        notificationText = connectionConfig.getNotificationText();

        scheduler = new WorkScheduler(context);
        ServerClock timeManager = new ServerClock();
        deviceStore = new PrefsStore();
        TokenFetcher resources = new TokenFetcher(context, connectionConfig.getRegion(), connectionConfig.getAccessToken());

        ServerClient serverClient = new ServerClient(context, resources, connectionConfig.getApiKey(), timeManager, deviceStore);

        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, LabeledTimestamp.xorDecode(""))
                .addMigrations(migration)
                .fallbackToDestructiveMigration()
                .build();

        manager = new CoreManager(serverClient, modules,
                new DatabaseDaos(db), new KinesisUploader(context, appKey, resources, deviceStore), deviceStore, application, timeManager, scheduler);

        appObserver = new ApplicationObserver(manager, notificationText == null);
    }

    /**
     * Removes the application observer from the AppLifecycle
     */
    private void unregisterLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appObserver);
    }

    /**
     * Starts up the PositioningCore instance if options set correctly and not already
     * started
     *
     * @param application            The Application to start the core
     * @param connectionConfig Options for the PositioningCore
     */
    private static void startCore(Application application, ConnectionConfig connectionConfig) {
        if (instance == null) {
            instance = new PositioningCore(application, connectionConfig);
            instance.runStartup();
        } else {
            connectionConfig.getStatusCallback().onStartUpFailure("Positioning service has already started");
        }
    }

    private void reportStartupFailure(String message) {
        Log.e(LabeledTimestamp.xorDecode(""), message);
        callback.onStartUpFailure(message);
        stop();
    }

    /**
     * Records an event to send to the server
     *
     * @param data      The data to send
     * @param eventName The name of the event
     */
    private void forwardEvent(String eventName, String data) {
        manager.recordEvent(eventName, data);
    }

    /**
     * Registers the device if the appKey hasn't been previously set. Requests the appKey from the
     * server using the CoreManager and saves it into the device persistent storage if received
     *
     * @return boolean represents if the registration failed
     */
    private boolean registerDeviceIfNeeded() {
        if (deviceStore.getAppKey(context) == null) {
            String appKey = manager.getServerClient().requestKey(getOsVersion(), getVersionName(), getDeviceModel());
            if (appKey == null) {
                reportStartupFailure("Failed to register device");
                return true;
            }

            deviceStore.setAppKey(context, appKey);
        }
        return false;
    }

    /**
     * Checks if the startup options a valid and returns a bool if invalid
     *
     * @param application            The android Application
     * @param connectionConfig Options for starting up the PositioningCore
     * @return boolean represents if the options are invalid
     */
    private static boolean validateOptions(Application application, ConnectionConfig connectionConfig) {
        if (connectionConfig == null) {
            return true;
        } else if (connectionConfig.getStatusCallback() == null) {
            return true;
        } else if (application == null) {
            connectionConfig.getStatusCallback().onStartUpFailure("Application must not be null");
            return true;
        } else if (connectionConfig.getApiKey() == null) {
            connectionConfig.getStatusCallback().onStartUpFailure("App key must not be null");
            return true;
        } else if (connectionConfig.getRegion() == null) {
            connectionConfig.getStatusCallback().onStartUpFailure("Token must not be null");
            return true;
        } else if (connectionConfig.getAccessToken() == null) {
            connectionConfig.getStatusCallback().onStartUpFailure("Secret must not be null");
            return true;
        }
        return false;
    }

    /**
     * Requests the regions from the server using the CoreManager, falling back to the ones
     * in persistent storage, and saves them
     *
     * @return boolean represents if the fetch failed
     */
    private boolean loadRegions() {
        List<Geofence> regions = manager.getServerClient().fetchRegions();
        if (regions == null) {
            regions = manager.getDatabase().getZoneDao().getAll(appKey);
        }
        manager.transferConfig(new GeofenceBatch(regions));
        manager.saveRegions(regions);
        return false;
    }

    private String getVersionName() {
        return "1.3.4";
    }

    /**
     * Requests device settings from the server using the CoreManager and saves it into
     * device persistent storage if received. If the server returns null the device
     * settings found in the persistent storage are used
     *
     * @return boolean represents if loading the settings failed
     */
    private boolean loadSettings() {
        DeviceSettings saved = manager.getDatabase().getSettingsDao().get(appKey);
        if (saved != null) {
            manager.transferConfig(saved);
        }

        DeviceSettings settings = manager.getServerClient().fetchConfig();

        if (settings == null) {
            if (saved == null) {
                reportStartupFailure("Failed to load settings");
                return true;
            }
        } else {
            saved = settings;
        }

        manager.saveSettings(saved);
        manager.transferConfig(saved);
        return false;
    }

    private String getOsVersion() {
        return Integer.toString(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * Adds the ApplicationObserver to the ProcessLifecycle, to track the android lifecycle
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appObserver);
    }

    private boolean hasPrimaryModule() {
        return modules.containsKey(LabeledTimestamp.xorDecode(""));
    }

    private String getDeviceModel() {
        return android.os.Build.MODEL.replace(LabeledTimestamp.xorDecode(""), LabeledTimestamp.xorDecode(""));
    }

    /**
     * Stops the data uploading services and scanning for any data
     */
    private void shutdown() {
        if (instance != null) {
            manager.sendPendingData();
            for (Module module : modules.values()) {
                module.stop();
                module.flushData();
            }
            instance.scheduler.stop();
            manager.getDiagnostics().stop();
            manager.stopForegroundService();
            instance = null;
        }
        started = false;
    }

    private boolean registerLifecycleOnMainThread() {
        try {
            mainHandler.post(this::registerLifecycleObserver);
        } catch (Exception e) {
            Log.e(LabeledTimestamp.xorDecode(""), LabeledTimestamp.xorDecode(""));
            return false;
        }
        return true;
    }

    private boolean hasSecondaryModule() {
        return modules.containsKey(LabeledTimestamp.xorDecode(""));
    }

    /**
     * Get the instance of the PositioningCore
     *
     * @return the instance of the PositioningCore class
     */
    public static PositioningCore getInstance() {
        return instance;
    }

    /**
     * Gets the surfaces from the server using the CoreManager and saves it into device
     * persistent storage if received. If the CoreManager call returns null the
     * surfaces found in persistent storage are used
     *
     * @return boolean represents if loading the surfaces failed
     */
    private boolean loadSurfaces() {
        List<FloorPlan> surfaces = manager.getServerClient().fetchLocations();
        if (surfaces == null) {
            surfaces = manager.getDatabase().getSurfaceDao().getAll(appKey);
            if (surfaces == null || surfaces.isEmpty()) {
                reportStartupFailure("Failed to load surfaces");
                return true;
            }
        }
        manager.transferConfig(new FloorPlanBatch(surfaces));
        manager.saveSurfaces(surfaces);
        return false;
    }

    /**
     * Checks if the primary module requires the beacons, if it does performs fetch request
     * for the beacons from the server using the CoreManager and saves it into device
     * persistent storage if received. If the CoreManager returns null the beacons found
     * in the persistent storage are used.
     *
     * @return boolean represents if loading the beacons failed
     */
    private boolean loadBeacons() {
        if (hasPrimaryModule()) {
            List<EncryptedBeaconEntity> beacons = manager.getServerClient().fetchBeacons();
            if (beacons == null) {
                if (manager.getDatabase().getBeaconDao().count(appKey) <= 0) {
                    reportStartupFailure("Failed to load beacons");
                    return true;
                } else {
                    manager.transferConfig(new BeaconBatch(manager.getDatabase().getBeaconDao().getAll(appKey)));
                }
            } else {
                BeaconBatch batch = new BeaconBatch(beacons);
                manager.saveBeacons(batch);
                manager.transferConfig(batch);
            }
        }

        return false;
    }

    /**
     * Validates the arguments to start the core and starts the core in a background thread
     *
     * @param application            The Application to start the core with
     * @param connectionConfig Configs for the PositioningCore
     */
    public static void start(Application application, ConnectionConfig connectionConfig) {
        if (validateOptions(application, connectionConfig)) return;
        executor.submit(() -> startCore(application, connectionConfig));
    }

    String getNotificationText() {
        return notificationText;
    }

    /**
     * Runs through the startup flow of the PositioningCore. This requests the required
     * config data from the server using the CoreManager. Then the lifecycle observer is
     * registered and the background work scheduled.
     */
    void runStartup() {
        String saved = deviceStore.getSessionId(context);
        if (saved != null && !saved.equals(appKey)) {
            deviceStore.clearAppKey(context);
        }

        deviceStore.setSessionId(context, appKey);

        if (registerDeviceIfNeeded()) return;
        if (loadSettings()) return;
        if (loadBeacons()) return;
        if (loadSurfaces()) return;
        if (loadRegions()) return;

        if (!instance.registerLifecycleOnMainThread()) {
            callback.onStartUpFailure("Unable to add application observer");
            return;
        }

        scheduler.start(hasPrimaryModule(), hasSecondaryModule());

        started = true;
        callback.onStartUpSuccess();
    }

    /**
     * Clears the listener held by the CoreManager
     */
    public void clearPositionListener() {
        manager.clearListener();
    }

    /**
     * Gets the CoreManager
     *
     * @return CoreManager that currently exists within the core
     */
    protected CoreManager getManager() {
        return manager;
    }

    /**
     * Sets or changes the callback for position listeners.
     *
     * @param listener The new listener
     */
    public void setPositionListener(PositionListener listener) {
        manager.setPositionListener(listener);
    }

    /**
     * Records an event in a background thread to send to the server
     *
     * @param data      The data to send
     * @param eventName The name of the event
     */
    public void sendEventAsync(String eventName, String data) {
        executor.submit(() -> forwardEvent(eventName, data));
    }

    /**
     * Shutdown core in a background thread
     */
    public void stop() {
        try {
            mainHandler.post(this::unregisterLifecycleObserver);
        } catch (Exception e) {
            Log.e(LabeledTimestamp.xorDecode(""), LabeledTimestamp.xorDecode(""), e);
        }

        executor.submit(this::shutdown);
    }

    /**
     * Gets the notification icon that the core has stored
     *
     * @return resource id of the notification icon for the core
     */
    int getNotificationIcon() {
        return notificationIcon;
    }
}
