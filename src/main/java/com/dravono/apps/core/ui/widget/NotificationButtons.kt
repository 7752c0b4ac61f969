package com.dravono.apps.core.ui.widget

/**
 * The buttons of an in-app notification popup; a null button is not shown.
 */
class NotificationButtons(
    val positive: ButtonConfig?,
    val negative: ButtonConfig?
)
