package com.dravono.apps.core.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

fun @receiver:ColorInt Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

fun @receiver:ColorInt Int.colorStateList(): ColorStateList = ColorStateList.valueOf(this)

fun @receiver:ColorInt Int.asColorStateList(): ColorStateList = ColorStateList.valueOf(this)

@JvmName("colorStateListOf")
fun colorStateList(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)

/** The same colour with [alpha] (0-255) as its alpha. */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)

/** [color] with [alpha] (0-1) as its alpha. */
@ColorInt
fun withAlpha(@ColorInt color: Int, alpha: Float): Int = color.withAlpha((alpha * 255).toInt())

@ColorInt
fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun Resources.getColorCompat(colorRes: Int): Int = ResourcesCompat.getColor(this, colorRes, null)

@ColorInt
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@ColorInt
fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@ColorInt
fun Context.colorOf(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
@JvmName("colorOfContext")
fun colorOf(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@ColorInt
fun Context.colorFromRes(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun Context.getColorRes(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The colour of [color]; [context] must be set (a fragment's context once attached). */
@ColorInt
@JvmName("getColorResOf")
fun getColorRes(context: Context?, color: Int): Int = ContextCompat.getColor(requireNotNull(context), color)

/**
 * Resolves [res] to a colour: a theme attribute when it names one, else a colour resource.
 */
@ColorInt
fun Context.resolveColor(res: Int): Int {
    if (resources.getResourceTypeName(res) == "attr") {
        return colorFromAttr(res)
    }
    return ContextCompat.getColor(this, res)
}

@ColorInt
@JvmName("resolveColorOf")
fun resolveColor(context: Context, res: Int): Int = context.resolveColor(res)

@ColorInt
fun Context.color(res: Int): Int = resolveColor(res)

/** The same as [Context.color]. */
@JvmName("colorOfResource")
fun color(context: Context, res: Int): Int = context.color(res)

/** A state list of the one colour [color]. */
@JvmName("stateListOfColor")
fun toColorStateList(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)

/** The colour the current theme gives the attribute [attr]. */
@ColorInt
fun Context.colorFromAttr(attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return Color.TRANSPARENT
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

@ColorInt
fun Context.getThemeColor(attr: Int): Int = colorFromAttr(attr)

/** Parses "#RRGGBB" or "#AARRGGBB"; null when the text is not a colour. */
@ColorInt
fun colorFromHex(hex: String): Int? = try {
    Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
} catch (e: IllegalArgumentException) {
    null
}

/** Parses "#RRGGBB" or "#AARRGGBB"; [fallback] when the text is not a colour. */
@ColorInt
fun colorFromHex(hex: String?, @ColorInt fallback: Int): Int {
    if (hex.isNullOrBlank()) return fallback
    return try {
        Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
    } catch (e: IllegalArgumentException) {
        fallback
    }
}
