/*
 * ScanState variant holding a scanned link as a plain string.
 */
package com.dravono.apps.feature.scan.base

data class UniversalLink(val link: String) : ScanState()
