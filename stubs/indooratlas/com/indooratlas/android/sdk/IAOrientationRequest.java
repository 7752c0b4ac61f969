// Stand-in for the IndoorAtlas positioning SDK (com.indooratlas.android.sdk.IAOrientationRequest):
// the smallest heading and orientation changes (degrees) that are reported.
package com.indooratlas.android.sdk;

public final class IAOrientationRequest {

    private final double headingSensitivity;
    private final double orientationSensitivity;

    public IAOrientationRequest(double headingSensitivity, double orientationSensitivity) {
        this.headingSensitivity = headingSensitivity;
        this.orientationSensitivity = orientationSensitivity;
    }

    public double getHeadingSensitivity() { return headingSensitivity; }

    public double getOrientationSensitivity() { return orientationSensitivity; }
}
