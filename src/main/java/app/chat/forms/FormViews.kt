/*
 * Header and container views shared by every form card, built by FormViewsFactory and filled by
 * FormViewBinder.
 */
package app.chat.forms

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

internal class FormViews(
    val root: View,
    val separator: View,
    val title: TextView,
    val agoText: TextView,
    val details: TextView,
    val submitButton: Button,
    val infoText: TextView,
    val loader: View,
    val container: ViewGroup,
)
