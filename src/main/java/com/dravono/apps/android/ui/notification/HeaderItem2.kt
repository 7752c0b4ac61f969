package com.dravono.apps.android.ui.notification

/**
 * A section title, with the label of its action button when it has one.
 */
data class HeaderItem2(
    override val id: String,
    val header: String,
    val actionLabel: String?
) : NotificationItem()
