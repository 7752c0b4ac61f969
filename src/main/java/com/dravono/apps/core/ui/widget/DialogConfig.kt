/*
 * Groups a dialog's title, optional message, buttons and how it gets dismissed.
 */
package com.dravono.apps.core.ui.widget

class DialogConfig(
    val title: String,
    val message: String?,
    val buttonConfig: NotificationButtons,
    val dismissMode: DismissMode
)
