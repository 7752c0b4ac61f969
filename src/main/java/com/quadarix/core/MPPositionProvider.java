package com.quadarix.core;

/**
 * A source of positions that the map shows as the user's position.
 */
public interface MPPositionProvider {

    void addOnPositionUpdateListener(OnPositionUpdateListener onPositionUpdateListener);

    void removeOnPositionUpdateListener(OnPositionUpdateListener onPositionUpdateListener);

    MPPositionResultInterface getLatestPosition();
}
