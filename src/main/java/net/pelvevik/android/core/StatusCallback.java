package net.pelvevik.android.core;

/**
 * Told once how the start of the positioning core ended.
 */
public interface StatusCallback {

    void onStartUpSuccess();

    void onStartUpFailure(String error);
}
