/*
 * Gives static entry points, callable from Java as well, to the view, colour, keyboard, toast,
 * permission and notification helpers of this package. Most methods forward to an extension
 * function or a ContextCompat call. The coloring lookups go through the Hilt entry point on the
 * application context to the coloring manager, reading its current coloring on each call instead
 * of keeping it.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.di.component.AggregatorEntryPoint
import dagger.hilt.android.EntryPointAccessors
import theme.Coloring

/** The coloring the app is painted with right now. */
fun coloring(context: Context): Coloring = ViewUtils.coloring(context)

/**
 * View helpers for callers that use them as static functions (also from Java).
 */
object ViewUtils {

    /** The coloring the app is painted with right now. */
    @JvmStatic
    fun coloring(context: Context): Coloring =
        EntryPointAccessors.fromApplication(context.applicationContext, AggregatorEntryPoint::class.java)
            .coloringManager().currentColoring

    // Same as coloring, under a getter-style name for Java.
    @JvmStatic
    fun getColoring(context: Context): Coloring = coloring(context)

    @JvmStatic
    fun getContext(holder: RecyclerView.ViewHolder): Context = holder.itemView.context

    @JvmStatic
    fun getLayoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    @JvmStatic
    fun layoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    // Inflates with parent supplying the layout params but leaves attaching to the caller.
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View = parent.inflate(layoutRes)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

    // Goes through the context's resolveColor extension, unlike getColorCompat, which reads a
    // colour resource directly.
    @JvmStatic
    @ColorInt
    fun getColor(context: Context, colorRes: Int): Int = context.resolveColor(colorRes)

    // ContextCompat applies the context's theme on platforms that support themed colour resources.
    @JvmStatic
    @ColorInt
    fun getColorCompat(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, colorRes: Int): Int = context.resolveColor(colorRes)

    // attr is a theme attribute id, resolved by colorFromAttr.
    @JvmStatic
    @ColorInt
    fun resolveColorAttr(context: Context, attr: Int): Int = context.colorFromAttr(attr)

    @JvmStatic
    @ColorInt
    fun themeColor(context: Context, res: Int): Int = context.resolveColor(res)

    @JvmStatic
    fun loadDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)

    @JvmStatic
    fun applyButtonColoring(button: Button, coloring: Coloring) = button.colorButton(coloring)

    @JvmStatic
    fun setTextColors(textView: TextView, textColorRes: Int, iconColorRes: Int) =
        textView.setTextColors(textColorRes, iconColorRes)

    @JvmStatic
    fun setOptionalText(textView: TextView, text: CharSequence?) = textView.setTextOrGone(text)

    // Not visible means GONE, so the view gives up its layout space.
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun showKeyboard(view: View) = view.showKeyboard()

    @JvmStatic
    fun showToast(context: Context, @StringRes messageRes: Int) = context.showToast(messageRes)

    @JvmStatic
    fun showMessage(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
        context.showToast(message, duration)

    // Only an explicit grant counts; a denied or undeclared permission gives false.
    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    // This is the app-wide switch in system settings, not a single channel's.
    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Sets the text size of [textView] and the size of its start icon from dimension resources. */
    @JvmStatic
    fun styleTextAndIcon(textView: TextView, textSizeRes: Int, iconSizeRes: Int) {
        val res = textView.resources
        // getDimension already returns pixels, so the size is set in px to avoid scaling it twice.
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, res.getDimension(textSizeRes))
        val iconSize = res.getDimensionPixelSize(iconSizeRes)
        // Every present compound drawable gets the same square bounds, e.g. an icon size of 24 px
        // gives 24 × 24.
        textView.compoundDrawablesRelative.filterNotNull().forEach { it.setBounds(0, 0, iconSize, iconSize) }
        val drawables = textView.compoundDrawablesRelative
        // Setting the same drawables again makes the view lay out with the new bounds; unlike the
        // WithIntrinsicBounds variant, setCompoundDrawablesRelative keeps the bounds just set.
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
