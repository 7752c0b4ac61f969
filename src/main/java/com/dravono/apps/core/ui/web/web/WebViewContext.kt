/*
 * Parcelable tag, an event or a community by id, carried in intent extras to the web view.
 */
package com.dravono.apps.core.ui.web.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class WebViewContext : Parcelable {
    @Parcelize
    data class Event(val eventId: String) : WebViewContext()

    @Parcelize
    data class Community(val communityId: String) : WebViewContext()
}
