/*
 * Sealed base type of the rows the offline scan adapter holds.
 */
package com.dravono.apps.android.ui.scan.offline

sealed class OfflineScanItem
