// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Caching one source for offline play.
package com.valsafen.android.api.cache;

public class CachingTask {
    private final int progressNotificationId;
    private final int statusNotificationId;
    private double percentageCached;
    private CachingTaskStatus status = CachingTaskStatus.IDLE;

    public CachingTask(int progressNotificationId, int statusNotificationId) {
        this.progressNotificationId = progressNotificationId;
        this.statusNotificationId = statusNotificationId;
    }

    public int getProgressNotificationId() {
        return progressNotificationId;
    }

    public int getStatusNotificationId() {
        return statusNotificationId;
    }

    /** From 0 to 1. */
    public double getPercentageCached() {
        return percentageCached;
    }

    public void setPercentageCached(double percentageCached) {
        this.percentageCached = percentageCached;
    }

    public CachingTaskStatus getStatus() {
        return status;
    }

    public void setStatus(CachingTaskStatus status) {
        this.status = status;
    }
}
