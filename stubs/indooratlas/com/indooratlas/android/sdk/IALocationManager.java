// Stand-in for the IndoorAtlas positioning SDK (com.indooratlas.android.sdk.IALocationManager).
// The device positioning engine is not rebuilt: this manager keeps the registered listeners and
// hands them the fixes and headings given to it; on a device nothing produces fixes.
package com.indooratlas.android.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class IALocationManager {

    private final Context context;
    private final Bundle extras;
    private boolean lockIndoors;
    private boolean destroyed;
    private final Map<IALocationListener, IALocationRequest> locationListeners = new ConcurrentHashMap<>();
    private final Map<IAOrientationListener, IAOrientationRequest> orientationListeners = new ConcurrentHashMap<>();

    /** The managers created and not yet destroyed (what a run feeds positions to). */
    private static final List<IALocationManager> LIVE = new CopyOnWriteArrayList<>();

    private IALocationManager(Context context, Bundle extras) {
        this.context = context;
        this.extras = extras;
    }

    public static IALocationManager create(Context context, Bundle extras) {
        IALocationManager manager = new IALocationManager(context, extras);
        LIVE.add(manager);
        return manager;
    }

    public void lockIndoors(boolean lock) {
        this.lockIndoors = lock;
    }

    public boolean requestLocationUpdates(IALocationRequest request, IALocationListener listener) {
        if (destroyed) return false;
        locationListeners.put(listener, request);
        return true;
    }

    public boolean removeLocationUpdates(IALocationListener listener) {
        return locationListeners.remove(listener) != null;
    }

    public boolean registerOrientationListener(IAOrientationRequest request, IAOrientationListener listener) {
        if (destroyed) return false;
        orientationListeners.put(listener, request);
        return true;
    }

    public boolean unregisterOrientationListener(IAOrientationListener listener) {
        return orientationListeners.remove(listener) != null;
    }

    /** Delivers a fix to every registered location listener. */
    public void deliverLocation(IALocation location) {
        for (IALocationListener listener : locationListeners.keySet()) {
            listener.onLocationChanged(location);
        }
    }

    /** Delivers a heading (degrees) to every registered orientation listener. */
    public void deliverHeading(long timestamp, double heading) {
        for (IAOrientationListener listener : orientationListeners.keySet()) {
            listener.onHeadingChanged(timestamp, heading);
        }
    }

    /** Delivers a fix to the listeners of every live manager, as the device's engine would. */
    public static void deliverLocationToAll(IALocation location) {
        for (IALocationManager manager : LIVE) manager.deliverLocation(location);
    }

    public void destroy() {
        destroyed = true;
        LIVE.remove(this);
        locationListeners.clear();
        orientationListeners.clear();
    }
}
