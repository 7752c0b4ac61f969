// Stand-in for the IndoorAtlas positioning SDK (com.indooratlas.android.sdk.IALocationRequest).
package com.indooratlas.android.sdk;

public final class IALocationRequest {

    private IALocationRequest() { }

    public static IALocationRequest create() {
        return new IALocationRequest();
    }
}
