/*
 * Section header row for the offline scan list, carrying its label text and a forced color int.
 */
package com.dravono.apps.android.ui.scan.offline

import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.base.recycler.header.Header as RecyclerHeader

internal data class Header(
    override val text: String,
    @ColorInt
    override val forceColor: Int
) : RecyclerHeader, OfflineScanItem()
