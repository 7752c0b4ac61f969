/*
 * ScanState error for scanned content; redirectUrl is private but still counts in equals.
 */
package com.dravono.apps.feature.scan.base

data class UnknownCodeError(private val redirectUrl: String?, val content: String) : ScanState()
