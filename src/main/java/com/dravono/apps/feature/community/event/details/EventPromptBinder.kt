/*
 * Binds the join-event prompt card. It tints the register button, shows or hides the card
 * (animating when the card is already on screen) and, for a shown prompt, sets the title, the
 * message and the visible buttons from the LoginPromptMode.
 */
package com.dravono.apps.feature.community.event.details

import android.view.View
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.animateIn
import com.dravono.apps.core.ui.utils.animateOut
import com.dravono.apps.core.ui.utils.colorStateList as colorStateListOf
import com.dravono.apps.feature.community.event.details.LoginPromptMode.AdminAwarePrompt
import com.dravono.apps.feature.community.event.details.LoginPromptMode.LoginAndRegistration
import com.dravono.apps.feature.community.event.details.LoginPromptMode.LoginPromptNone
import com.dravono.apps.feature.community.event.details.UserPrompt.UserPromptHidden
import theme.Coloring
import com.dravono.apps.feature.community.databinding.EventPromptBinding

internal class EventPromptBinder {

    fun applyTintColor(binding: EventPromptBinding, coloring: Coloring) {
        binding.loginPromptIncluded.registerButton.backgroundTintList = colorStateListOf(coloring.tintColor)
    }

    fun bindPrompt(binding: EventPromptBinding, userPrompt: UserPrompt, coloring: Coloring) {
        applyTintColor(binding, coloring)

        with(binding) {
            val shouldShow = userPrompt is UserPrompt.Show

            // Animations run only when the card is already visible; a hidden card just has its
            // visibility set, so the first show appears without animation.
            joinEventPromptCard.run {
                if (visibility == View.VISIBLE) {
                    if (shouldShow) animateIn() else animateOut()
                } else {
                    visibility = if (shouldShow) View.VISIBLE else View.GONE
                }
            }

            // Past this check userPrompt is smart-cast to Show, so its mode can be read.
            if (userPrompt == UserPromptHidden || userPrompt !is UserPrompt.Show) {
                return
            }

            // The login button shows for LoginPromptNone and LoginAndRegistration, and the
            // register button for any AdminAwarePrompt. So LoginAndRegistration shows both buttons
            // and Registration shows only the register button.
            val showProfileBtn =
                userPrompt.mode == LoginPromptNone || userPrompt.mode is LoginAndRegistration
            val showRegisterBtn = userPrompt.mode is AdminAwarePrompt

            loginPromptIncluded.run {
                titleText.setText(LoginPromptTexts.titleFor(userPrompt.mode))
                messageText.setText(LoginPromptTexts.messageFor(userPrompt.mode))

                loginButton.isVisible = showProfileBtn

                registerButton.isVisible = showRegisterBtn
                if (userPrompt.mode is AdminAwarePrompt) {
                    registerButton.setText(LoginPromptTexts.registerButtonTextFor(userPrompt.mode))
                    // For admins the title, message and footer are hidden, leaving only the
                    // buttons.
                    arrayOf(titleText, messageText, footerText).forEach { view ->
                        view.isVisible = !userPrompt.mode.admin
                    }
                }

                // The gap between the buttons is needed only when both show, that is for
                // LoginAndRegistration.
                buttonsSpace.isVisible = showProfileBtn && showRegisterBtn
            }
        }
    }
}
