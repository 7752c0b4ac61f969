package com.dravono.apps.feature.chat

import androidx.annotation.LayoutRes

/** Layouts of the chat screens by the names the chat code uses. */
object ChatLayouts {
    @LayoutRes val formCheckboxOption: Int = R.layout.chat_form_checkbox_option
}
