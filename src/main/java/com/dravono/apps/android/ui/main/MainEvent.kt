/*
 * Defines main-screen events, of which there is only Empty.
 */
package com.dravono.apps.android.ui.main

sealed class MainEvent {
    object Empty : MainEvent()
}
