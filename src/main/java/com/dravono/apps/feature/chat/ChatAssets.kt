package com.dravono.apps.feature.chat

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/** Drawables, styles and the mention colour of the chat screens by the names the chat code uses. */
object ChatAssets {
    @DrawableRes val avatar_placeholder: Int = R.drawable.avatar_placeholder
    @DrawableRes val checkedBackground: Int = R.drawable.chat_checked_background
    @DrawableRes val uncheckedBackground: Int = R.drawable.chat_unchecked_background
    @DrawableRes val placeholderImage: Int = R.drawable.chat_placeholder_image
    @DrawableRes val errorImage: Int = R.drawable.chat_error_image
    @DrawableRes val ic_vote: Int = R.drawable.ic_vote
    @DrawableRes val voteIcon: Int = R.drawable.ic_vote
    @StyleRes val highlightStyle: Int = R.style.ChatHighlight
    @ColorRes val chat_mention_text_color: Int = R.color.chat_mention_text_color
}
