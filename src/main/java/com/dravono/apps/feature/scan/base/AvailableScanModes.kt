package com.dravono.apps.feature.scan.base

/**
 * Which scan modes the scan screen offers as tabs. An enum, so it travels in the screen's
 * arguments as a Serializable.
 */
enum class AvailableScanModes {
    QrCodeAndCard,
    Card,
}
