package com.dravono.apps.android.ui.notification

/**
 * Placeholder header shown while the first page loads.
 */
object LoadingHeaderItem : NotificationItem() {
    override val id: String = "loading_header"
}
