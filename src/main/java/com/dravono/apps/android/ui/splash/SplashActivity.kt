/*
 * Shows the splash layout full screen, picks the next screen, and after a short delay starts that
 * screen and closes itself. A logged-in session with a self user goes to the main screen, but
 * first config is initialized and the user ID is passed to logging and analytics. Guest mode goes
 * to the main screen without that setup. Anything else opens the welcome screen.
 */
package com.dravono.apps.android.ui.splash

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravono.apps.android.ConfigInitializer
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import logging.Logger
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var dataPreloader: ConfigInitializer

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Suppress("DEPRECATION")
    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onLoggedOut(isSessionRevoked: Boolean) = Unit

    private fun navigateNext() {
        val user = accessRepository.selfUser
        val intent = if (accessRepository.isLoggedIn() && user != null) {
            dataPreloader.initialize()
            Logger.setUserId(user.userId)
            firebaseAnalytics.setUserId(user.userId)
            MainActivity.newIntent(this)
        } else {
            when {
                accessRepository.isInGuestMode() -> MainActivity.newIntent(this)
                else -> WelcomeActivity.createIntent(this)
            }
        }
        // The Handler uses the main thread's looper because onCreate runs there. Calling finish
        // after startActivity keeps the splash out of the back stack.
        Handler().postDelayed({
            startActivity(intent)
            finish()
        }, 400)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        hideSystemUi()
        navigateNext()
        // This runs before the delayed start, because the posted callback cannot run on the main
        // thread until onCreate returns.
        preferencesManager.alreadyLaunchedSingleCommunity = false
    }

    private companion object
}
