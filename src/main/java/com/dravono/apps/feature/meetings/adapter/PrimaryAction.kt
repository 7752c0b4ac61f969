/*
 * Holds a header button's label, icon, colors and click lambda. Equality compares the lambda by
 * reference.
 */
package com.dravono.apps.feature.meetings.adapter

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes

data class PrimaryAction(val text: String, @DrawableRes val drawableRes: Int,
                         val textColor: ColorStateList,
                         val backgroundTintColor: ColorStateList,
                         val callback: () -> Unit)
