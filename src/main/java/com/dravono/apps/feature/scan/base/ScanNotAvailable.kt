/*
 * A scan state for unavailable scanning, with an optional redirect URL and content.
 */
package com.dravono.apps.feature.scan.base

internal data class ScanNotAvailable(val redirectUrl: String?, val content: String) : ScanState()
