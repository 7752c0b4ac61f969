// Stand-in for Play Core's in-app update API (com.google.android.play:app-update), which is not
// served here: the members the app calls. The store is not reachable, so the information always
// tells that no newer version is available.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
  private final int availableVersionCode;
  private final int updateAvailability;

  AppUpdateInfo(int availableVersionCode, int updateAvailability) {
    this.availableVersionCode = availableVersionCode;
    this.updateAvailability = updateAvailability;
  }

  public int availableVersionCode() {
    return availableVersionCode;
  }

  public int updateAvailability() {
    return updateAvailability;
  }

  public boolean isUpdateTypeAllowed(int appUpdateType) {
    return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
  }
}
