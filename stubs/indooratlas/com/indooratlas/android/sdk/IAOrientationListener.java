// Stand-in for the IndoorAtlas positioning SDK (com.indooratlas.android.sdk.IAOrientationListener).
package com.indooratlas.android.sdk;

public interface IAOrientationListener {

    void onHeadingChanged(long timestamp, double heading);

    void onOrientationChange(long timestamp, double[] quaternion);
}
