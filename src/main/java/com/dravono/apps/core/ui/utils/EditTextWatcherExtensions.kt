package com.dravono.apps.core.ui.utils

import android.text.TextWatcher
import android.widget.EditText

/**
 * Runs [block] on the field with [watcher] taken off, so text set there is not reported back as
 * typed by the user.
 */
inline fun <T : EditText> T.applyWithoutTextWatcher(watcher: TextWatcher, block: T.() -> Unit) {
    removeTextChangedListener(watcher)
    block()
    addTextChangedListener(watcher)
}

/**
 * Sets [text] unless the field already shows it, and keeps the cursor at its end, so re-rendering
 * the same text does not move the cursor while the user types.
 */
fun EditText.setTextWithoutWatcher(text: String) {
    if (this.text.toString() == text) return
    setText(text)
    setSelection(text.length)
}
