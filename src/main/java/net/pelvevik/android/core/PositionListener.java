package net.pelvevik.android.core;

import app.positioning.PositionSnapshot;

public interface PositionListener {
    void version1(PositionSnapshot snapshot);
}
