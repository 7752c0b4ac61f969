/*
 * A lifecycle observer that starts positioning work when the app comes to the foreground and
 * decides what to stop when it goes to the background. onStart marks the manager as foreground,
 * records the start time and queues a poll-state check on a single background thread. That check
 * starts the modules when the state is fresh and active. onStop marks the manager as background,
 * then stops everything at once or queues a region or idle check on the same thread. The choice
 * depends on the no-service flag, the cloud flag, the last seen active state and the registered
 * modules. The recorded start time lets those checks tell whether any monitoring happened since
 * the app last came forward.
 */
package net.pelvevik.android.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.positioning.SyncRecord;
import app.storage2.TimedLabel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public final class ApplicationObserver implements DefaultLifecycleObserver {

    private final CoreManager manager;
    private long lastStartTime;
    /**
     * Null until checkActiveState has seen a fresh state, so onStop skips the inactive branch
     * until then.
     */
    private Boolean lastActiveState;
    private final boolean withoutForegroundService;

    /**
     * A single thread keeps the network-bound checks off the lifecycle callbacks and runs them in
     * the order they were queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ApplicationObserver(CoreManager manager, boolean withoutForegroundService) {
        this.manager = manager;
        this.withoutForegroundService = withoutForegroundService;
    }

    @Override
    public void onStart(@NonNull @NotNull LifecycleOwner owner) {
        manager.setInForeground(true);
        lastStartTime = System.currentTimeMillis();

        executor.execute(this::checkActiveState);
    }

    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        manager.setInForeground(false);

        if (withoutForegroundService) {
            manager.stopModules();
        } else if (manager.isCloudEnabled()) {
            stopMonitoring();
        } else if (lastActiveState != null && !lastActiveState) {
            stopMonitoring();
        } else {
            if (manager.hasModule(TimedLabel.xorDecode("")) && !manager.hasModule(TimedLabel.xorDecode(""))) {
                if (manager.getLastMonitorTime() > lastStartTime) {
                    return;
                }

                stopMonitoring();
            } else if (!manager.hasModule(TimedLabel.xorDecode("")) && manager.hasModule(TimedLabel.xorDecode(""))) {
                executor.execute(this::stopUnlessNearRegion);
            } else if (manager.hasModule(TimedLabel.xorDecode("")) && manager.hasModule(TimedLabel.xorDecode(""))) {
                executor.execute(this::stopIfIdle);
            }
        }
    }

    /**
     * Always stops both parts together; the foreground service is never left running without
     * modules.
     */
    private void stopMonitoring() {
        manager.stopModules();
        manager.stopForegroundService();
    }

    private void stopUnlessNearRegion() {
        if (manager.isNearRegion()) {
            return;
        }

        stopMonitoring();
    }

    /**
     * Does nothing if monitoring info is newer than the last onStart. Otherwise it stops, unless
     * the device is near a region.
     */
    private void stopIfIdle() {
        if (manager.getLastMonitorTime() <= lastStartTime) {
            if (manager.isNearRegion()) {
                return;
            }

            stopMonitoring();
        }
    }

    /**
     * Returns without touching any state when there is no poll state or it is 24 hours old or
     * older. In that case lastActiveState keeps its earlier value.
     */
    private void checkActiveState() {
        SyncRecord state = manager.fetchPollState();

        if (state == null || manager.getClock().now() - state.getTimestamp() >= 86400000L) {
            return;
        }

        lastActiveState = state.isActive();

        if (state.isActive()) {
            // The foreground service is started only when the observer was built to use one and
            // the cloud flag is off. Modules start in either case.
            if (!withoutForegroundService && !manager.isCloudEnabled()) {
                manager.startForegroundService();
            }

            manager.startModules();
        }
    }
}
