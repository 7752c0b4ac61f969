package appstate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Knows whether the app is in the foreground, which activity is on top, and whether the device
 * has a network connection. [attach] registers it with the application once, at start.
 */
@Singleton
class AppStateManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    /** The activity last resumed, while it is not destroyed. */
    var activity: Activity? = null
        private set

    fun attach(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun isInForeground(): Boolean = startedActivities > 0

    fun isNetworkAvailable(): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isOnline(): Boolean = isNetworkAvailable()

    fun isConnected(): Boolean = isNetworkAvailable()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }
}
