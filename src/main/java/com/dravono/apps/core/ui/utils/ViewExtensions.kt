package com.dravono.apps.core.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** The inflater of the context this view lives in. */
val View.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

@JvmName("layoutInflaterFor")
fun layoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

@JvmName("viewLayoutInflater")
fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.layoutInflaterOf(): LayoutInflater = LayoutInflater.from(context)

/** Inflates [layoutRes] with this group as parent, without attaching it. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View = layoutInflater.inflate(layoutRes, this, false)

fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View = inflate(layoutRes)

/** The context of the holder's item view. */
val RecyclerView.ViewHolder.context: Context get() = itemView.context

fun RecyclerView.ViewHolder.context(): Context = itemView.context

fun RecyclerView.ViewHolder.contextOf(): Context = itemView.context

fun RecyclerView.ViewHolder.viewContext(): Context = itemView.context

val RecyclerView.ViewHolder.viewContext: Context get() = itemView.context

@JvmName("contextOfHolder")
fun contextOf(holder: RecyclerView.ViewHolder): Context = holder.itemView.context

/** The activity behind this context, unwrapping context wrappers; null if there is none. */
fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

fun Context.dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/** Sets the given margins, in dp, on this view's layout params; a null margin is kept as it is. */
fun View.setMargins(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = dpToPx(it) }
    top?.let { params.topMargin = dpToPx(it) }
    right?.let { params.rightMargin = dpToPx(it) }
    bottom?.let { params.bottomMargin = dpToPx(it) }
    layoutParams = params
}

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()

/** Shows the view by fading it in from transparent. */
fun View.fadeIn(durationMs: Long = 300L) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(durationMs).setListener(null)
}

fun View.fadeIn(duration: Int) = fadeIn(duration.toLong())

/** Fades the view out and then hides it (GONE). */
fun View.fadeOut(durationMs: Long = 300L) {
    animate().cancel()
    animate().alpha(0f).setDuration(durationMs).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            alpha = 1f
        }
    })
}

/** Brings the view in with a fade. */
fun View.animateIn() = fadeIn()

/** Takes the view out with a fade, leaving it GONE. */
fun View.animateOut() = fadeOut()

/** Sets the text and shows the view, or hides it (GONE) when the text is null or blank. */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

/** Sets the text and shows the view, or hides it (INVISIBLE) when the text is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
}

/** Aligns this view in its parent, whatever kind of layout the parent is. */
fun View.applyGravity(gravity: Int) {
    when (val params = layoutParams) {
        is FrameLayout.LayoutParams -> params.gravity = gravity
        is LinearLayout.LayoutParams -> params.gravity = gravity
        else -> (this as? LinearLayout)?.gravity = gravity
    }
    (this as? TextView)?.gravity = gravity or Gravity.CENTER_VERTICAL
    requestLayout()
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}
