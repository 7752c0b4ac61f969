package appupdate

import android.app.Activity
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

/**
 * Asks the store whether a newer version of the app is available and, when one is, starts the
 * immediate update flow. The Maybe emits the update's information when the flow was started and
 * completes empty when there is nothing to update.
 */
class AppUpdateChecker @Inject constructor() {

    fun checkForUpdate(activity: Activity): Maybe<AppUpdateInfo> = Maybe.defer {
        val manager = AppUpdateManagerFactory.create(activity)
        val info = Tasks.await(manager.appUpdateInfo)
        val updatable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        if (updatable && manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE_UPDATE)) {
            Maybe.just(info)
        } else {
            Maybe.empty()
        }
    }

    private companion object {
        const val REQUEST_CODE_UPDATE = 4201
    }
}
