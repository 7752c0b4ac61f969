/*
 * Lets the signup onboarding screen obtain the main-screen intent.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.content.Intent

interface OnboardingNavigator {
    fun mainActivityIntent(context: Context): Intent
}
