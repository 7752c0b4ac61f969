package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent

/**
 * Builds the intents the login screens open outside their own feature; starting them is left to
 * the caller.
 */
interface LoginNavigator {
    fun mainActivityIntent(context: Context): Intent

    fun signUpIntent(context: Context, refreshToken: String, accessToken: String): Intent
}
