/*
 * A scan state for offline mode that carries a content string.
 */
package com.dravono.apps.feature.scan.base

internal data class OfflineMode(val content: String) : ScanState()
