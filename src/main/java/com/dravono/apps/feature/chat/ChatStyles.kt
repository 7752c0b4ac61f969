package com.dravono.apps.feature.chat

import androidx.annotation.StyleRes

/** Themes of the chat screens by the names the chat code uses. */
object ChatStyles {
    @StyleRes val defaultTheme: Int = R.style.ChatTheme
    @StyleRes val popupTheme: Int = R.style.ChatPopupTheme
}
