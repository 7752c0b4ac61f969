package com.dravono.apps.core.ui.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.Coloring

/** Calls [onChanged] with the new text after every change of this field. */
fun EditText.setupTextChanges(onChanged: (CharSequence) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) = onChanged(s)
    })
}

/** Calls [action] once the text has not changed for [delayMillis] ms. */
fun EditText.afterTextChanged(delayMillis: Long, action: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    setupTextChanges { text ->
        pending?.let(handler::removeCallbacks)
        pending = Runnable { action(text.toString()) }.also { handler.postDelayed(it, delayMillis) }
    }
}

/** Runs [action] after [delayMillis] ms, unless the returned job is cancelled or the view's owner is destroyed. */
fun View.delayAction(delayMillis: Long, action: () -> Unit): Job =
    (findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()).launch {
        delay(delayMillis)
        action()
    }

/** True when every one of [permissions] is granted. */
fun Context.hasPermissions(permissions: List<String>): Boolean = permissions.all { hasPermission(it) }

/** Gives the stars the screen's colouring. */
fun RatingBar.colorStars(coloring: Coloring) = ColoringUtils.applyRating(this, coloring)

/** Shows the string [textRes], or hides the view when it is null. */
fun TextView.setTextResOrGone(@StringRes textRes: Int?) {
    isVisible = textRes != null
    if (textRes != null) setText(textRes)
}
