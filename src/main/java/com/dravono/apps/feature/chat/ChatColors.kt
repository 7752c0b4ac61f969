package com.dravono.apps.feature.chat

import androidx.annotation.ColorRes

/** Colour resources of the chat screens by the names the chat code uses. */
object ChatColors {
    @ColorRes val neutralColor: Int = R.color.chat_neutral
    @ColorRes val optionBackground: Int = R.color.chat_option_background
    @ColorRes val optionUncheckedBackground: Int = R.color.chat_option_unchecked_background
    @ColorRes val reactionHighlight: Int = R.color.chat_reaction_highlight
    @ColorRes val tabText: Int = R.color.chat_tab_text
    @ColorRes val vote_inactive: Int = R.color.chat_vote_inactive
}
