/*
 * Wraps one stored scan entity as a row of the offline scan list.
 */
package com.dravono.apps.android.ui.scan.offline

import entities.ScanEntity

data class OfflineScanWrapper(
    val scan: ScanEntity,
) : OfflineScanItem()
