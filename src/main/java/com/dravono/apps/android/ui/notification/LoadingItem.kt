package com.dravono.apps.android.ui.notification

/**
 * Placeholder row shown while a page of activities loads.
 */
object LoadingItem : NotificationItem() {
    override val id: String = "loading"
}
