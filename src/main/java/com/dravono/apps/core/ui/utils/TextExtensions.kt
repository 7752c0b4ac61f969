/*
 * Parses HTML, reports text changes of a text view at once or after typing pauses, and shortens
 * counts to labels like 1.2K. Every debounced variant ends in onTextChangedDebounced over
 * onTextChanged, returning the added watcher so the caller can remove it.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import java.util.Locale

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The JVM name keeps this from clashing with the String extension above, which compiles to the
 * same static fromHtml(String) signature.
 */
@JvmName("fromHtmlOf")
fun fromHtml(html: String): Spanned = html.fromHtml()

/** Calls [onChanged] with the new text after every change. */
fun TextView.onTextChanged(onChanged: (CharSequence) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onChanged(s ?: "")
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/** Calls [onChanged] with the text once it has not changed for [delay] milliseconds. */
fun TextView.onTextChangedDebounced(delay: Long = 300L, onChanged: (CharSequence) -> Unit): TextWatcher {
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    // Each change cancels the task still waiting, so only the last text reaches onChanged; with
    // 300 ms, changes at 0, 100 and 250 ms give one call at 550 ms.
    return onTextChanged { text ->
        pending?.let(handler::removeCallbacks)
        val task = Runnable { onChanged(text) }
        pending = task
        handler.postDelayed(task, delay)
    }
}

fun TextView.onTextChangedDebounced(delay: Int, onChanged: (CharSequence) -> Unit): TextWatcher =
    onTextChangedDebounced(delay.toLong(), onChanged)

fun TextView.debounceTextChanges(delay: Long = 300L, onChanged: (CharSequence) -> Unit): TextWatcher =
    onTextChangedDebounced(delay, onChanged)

fun EditText.addDebouncedTextListener(delay: Long = 300L, onChanged: (CharSequence) -> Unit): TextWatcher =
    onTextChangedDebounced(delay, onChanged)

fun EditText.addDebouncedTextListener(delay: Int, onChanged: (CharSequence) -> Unit): TextWatcher =
    onTextChangedDebounced(delay.toLong(), onChanged)

/** "1.2K" style count: thousands and millions are shortened. */
fun Int.formatCount(): String = when {
    // The threshold is 999_950 because anything from there would round to 1000.0K; 999_950 gives
    // 1.0M, shown as 1M. Locale.ROOT keeps the dot that the replace looks for.
    this >= 999_950 -> String.format(Locale.ROOT, "%.1fM", this / 1_000_000.0).replace(".0M", "M")
    // For example 1_200 gives 1.2K, 2_000 gives 2K and 999_949 gives 999.9K.
    this >= 1_000 -> String.format(Locale.ROOT, "%.1fK", this / 1_000.0).replace(".0K", "K")
    else -> toString()
}

@JvmName("formatCountOf")
fun formatCount(count: Int): String = count.formatCount()

/** [formatCount] for a count shown in [context]; the short form does not depend on the context. */
@Suppress("UNUSED_PARAMETER")
fun formatCount(count: Int, context: Context?): String = count.formatCount()
