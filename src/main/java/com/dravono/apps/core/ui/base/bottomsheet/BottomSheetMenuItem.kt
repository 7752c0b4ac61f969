package com.dravono.apps.core.ui.base.bottomsheet

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * One entry of a bottom sheet menu, read from a menu resource: its item [id], [title], [icon] and
 * an optional [tint] that replaces the default one.
 */
data class BottomSheetMenuItem(
    val id: Int,
    val title: CharSequence,
    val icon: Drawable?,
    val tint: ColorStateList? = null,
)
