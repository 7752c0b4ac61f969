/*
 * Callback that CoreManager.deliverLocation invokes with each accepted, floor-plan-scaled position
 * snapshot.
 */
package net.pelvevik.android.core;

import app.positioning.PositionSnapshot;

public interface PositionListener {
    void onPosition(PositionSnapshot snapshot);
}
