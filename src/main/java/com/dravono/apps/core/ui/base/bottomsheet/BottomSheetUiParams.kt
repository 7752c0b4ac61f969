package com.dravono.apps.core.ui.base.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a menu sheet looks: whether the screen behind it is dimmed.
 */
@Parcelize
data class BottomSheetUiParams(val dimBehind: Boolean = true) : Parcelable
