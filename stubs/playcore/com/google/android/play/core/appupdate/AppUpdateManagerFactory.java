// Stand-in for Play Core's in-app update API (com.google.android.play:app-update), which is not
// served here. Without the store the app's installed version is the newest one: the manager
// reports the installed version code and no update, and starts no update flow.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {
  private AppUpdateManagerFactory() {}

  public static AppUpdateManager create(Context context) {
    final Context app = context.getApplicationContext();
    return new AppUpdateManager() {
      @Override
      public Task<AppUpdateInfo> getAppUpdateInfo() {
        int installed;
        try {
          installed = (int) app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
          installed = 0;
        }
        return Tasks.forResult(new AppUpdateInfo(installed, UpdateAvailability.UPDATE_NOT_AVAILABLE));
      }

      @Override
      public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
          Activity activity, int requestCode) {
        return false;
      }
    };
  }
}
