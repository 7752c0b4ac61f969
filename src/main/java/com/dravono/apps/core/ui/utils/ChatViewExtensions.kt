package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.Coloring

/** Whether the app may post notifications (the user has not switched them off). */
fun Context.hasNotificationPermission(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled()

/** As [Context.hasNotificationPermission]; without a context nothing can be posted. */
@JvmName("hasNotificationPermissionOf")
fun hasNotificationPermission(context: Context?): Boolean =
    context?.hasNotificationPermission() ?: false

/** This colour with its opacity set to [percent] per cent. */
@ColorInt
fun @receiver:ColorInt Int.adjustAlpha(percent: Int): Int =
    ColorUtils.setAlphaComponent(this, (percent.coerceIn(0, 100) * 255) / 100)

/** Tints a button's background in the given colour. */
fun View.tintButton(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

/** Tints a button's background in the screen's brand colour. */
fun View.tintButton(coloring: Coloring) = tintButton(coloring.primaryColor)

/** A person's picture, or [placeholder] while it loads and when there is none. */
fun loadAvatar(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) =
    imageView.loadImage(url, placeholder)

/** [text] drawn in [highlightStyle] and coloured [mainColor]. */
fun highlightText(
    text: CharSequence,
    context: Context,
    @StyleRes highlightStyle: Int,
    @ColorInt mainColor: Int
): CharSequence = SpannableString(text).apply {
    setSpan(TextAppearanceSpan(context, highlightStyle), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ForegroundColorSpan(mainColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * This text led by the icon [iconRes] tinted [iconColor], the two parted by [separator]. An empty
 * text with an empty separator gives the icon alone.
 */
fun String.formatTextWithHint(
    context: Context,
    @DrawableRes iconRes: Int,
    @ColorInt iconColor: Int? = null,
    separator: String = " "
): CharSequence {
    val icon = ContextCompat.getDrawable(context, iconRes)?.mutate() ?: return this
    iconColor?.let(icon::setTint)
    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    return SpannableStringBuilder(ICON_PLACEHOLDER).apply {
        setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(separator)
        append(this@formatTextWithHint)
    }
}

private const val ICON_PLACEHOLDER = "\u200B"

/** Dark status bar icons over a light status bar colour, light ones over a dark colour. */
fun Activity.updateStatusBarIcons() {
    @Suppress("DEPRECATION")
    val statusBarColor = window.statusBarColor
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
        ColorUtils.calculateLuminance(statusBarColor) > 0.5
}

/** Runs [block] on the main thread after [delayMillis]; cancelling the job drops it. */
fun View.runDelayed(delayMillis: Long, block: () -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launch {
        delay(delayMillis)
        block()
    }

/** A list of [count] times this item, e.g. placeholder rows while a list loads. */
fun <T> T.repeat(count: Int): List<T> = ListUtils.repeat(this, count)
