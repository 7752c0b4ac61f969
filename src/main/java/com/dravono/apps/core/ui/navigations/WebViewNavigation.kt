package com.dravono.apps.core.ui.navigations

import android.content.Context
import android.content.Intent

/**
 * Builds the intents of the web view screens that log in and register for an event.
 */
interface WebViewNavigation {
    fun createLoginWebViewActivity(context: Context, eventId: String?, shouldPerformLogin: Boolean): Intent

    fun createRegistrationWebViewActivity(context: Context, eventId: String, eventSlug: String): Intent
}
