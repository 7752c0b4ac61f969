/*
 * Dismissal is either manual or automatic after a delay given in milliseconds.
 */
package com.dravono.apps.core.ui.widget

sealed class DismissMode {
    object ManualDismiss : DismissMode()
    class AutoDismiss(val dismissDelayTimeInMillis: Long) : DismissMode()
}
