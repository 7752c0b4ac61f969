package com.dravono.apps.core.ui.model.meetings

/**
 * How an accepted or declined answer is drawn.
 */
enum class AcceptanceStyle {
    CONFIRMED,
    DECLINED,
}
