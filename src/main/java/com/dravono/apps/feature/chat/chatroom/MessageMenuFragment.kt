/*
 * Bottom-sheet menu for a chat message that shows emoji reaction toggles and reports each toggle
 * to a ReactionCallbacks listener. Factory.newInstance packs the menu, theme, already chosen
 * reaction names and a hide flag into the arguments. onViewCreated reads them to pre-check buttons
 * and hide the reactions, and applyColoring gives the toggles backgrounds tinted with the accent
 * color. Toggling a reaction maps the button's emoji text back to a name, notifies the listener
 * and dismisses the sheet.
 */
package com.dravono.apps.feature.chat.chatroom

import android.app.Dialog
import android.graphics.drawable.AnimatedStateListDrawable
import android.os.Bundle
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetContent
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.feature.chat.ChatAssets
import com.dravono.apps.feature.chat.ChatStyles
import com.dravono.apps.feature.chat.EmojiMap
import com.dravono.apps.feature.chat.databinding.FragmentMessageMenuBinding
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring

@AndroidEntryPoint
class MessageMenuFragment : Hilt_MessageMenuFragment() {

    private var binding: FragmentMessageMenuBinding by viewBindingDelegate<FragmentMessageMenuBinding> {
        it.recyclerView.adapter = null
    }

    /**
     * Holds reaction names, not emoji. A missing argument, or one of another type, gives an empty
     * list.
     */
    private val checkedReactions by lazy {
        arguments?.getSerializable(EXTRA_CHECKED_REACTIONS) as? List<String> ?: emptyList()
    }

    var reactionCallbacks: ReactionCallbacks? = null

    /**
     * Maps each checked name to its emoji through EmojiMap and compares it with the button's text.
     */
    private fun isReactionChecked(emoji: String): Boolean {
        checkedReactions.forEach {
            if (emoji == EmojiMap.getEmoji(it)) return true
        }

        return false
    }

    private fun onReactionToggled(button: CompoundButton, isChecked: Boolean) {
        val emoji = button.text.toString()
        val emojiName = EmojiMap.getEmojiName(emoji)

        // Emoji text with no known name is not reported, but the sheet still closes.
        if (emojiName != null) {
            reactionCallbacks?.onEmojiSelected(emojiName, isChecked)
        }

        dismiss()
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        val context = context ?: return

        // Only the first four reaction buttons get the state backgrounds; reaction5 is only
        // touched when all reactions are hidden.
        val toggleButtons = listOf(binding.reaction1, binding.reaction2, binding.reaction3, binding.reaction4)

        for (button in toggleButtons) {
            val notCheckedDrawable = AppCompatResources.getDrawable(context, ChatAssets.uncheckedBackground)!!
            val checkedDrawable = AppCompatResources.getDrawable(context, ChatAssets.checkedBackground)!!
            checkedDrawable.setTint(coloring.accentColor)

            val stateListDrawable = AnimatedStateListDrawable().apply {
                setEnterFadeDuration(150)
                setExitFadeDuration(150)
                // The unchecked, checked and wildcard states are added in that order; the wildcard
                // entry makes the unchecked look the fallback.
                addState(intArrayOf(-android.R.attr.state_checked), notCheckedDrawable)
                addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
                addState(StateSet.WILD_CARD, notCheckedDrawable)
            }

            button.background = stateListDrawable
            // Shows the current checked state at once instead of fading into it.
            stateListDrawable.jumpToCurrentState()
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetContent {
        val messageMenuBinding = FragmentMessageMenuBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return BottomSheetContent(messageMenuBinding.root, messageMenuBinding.recyclerView)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Clears the dim flag so the chat behind the sheet is not darkened.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments?.getBoolean(EXTRA_HIDE_REACTION) == true) {
            for (button in listOf(
                binding.reaction1, binding.reaction2, binding.reaction3, binding.reaction4,
                binding.reaction5)
            ) button.visibility = View.GONE
        }

        for (button in listOf(binding.reaction1, binding.reaction2, binding.reaction3, binding.reaction4)) {
            // The checked state is set before the listener is attached, so pre-checking does not
            // fire onReactionToggled and dismiss the sheet.
            button.isChecked = isReactionChecked(button.text.toString())
            button.setOnCheckedChangeListener { compoundButton, isChecked ->
                onReactionToggled(compoundButton, isChecked)
            }
        }
    }

    companion object Factory {

        private const val EXTRA_MENU = "menu"
        private const val EXTRA_THEME = "theme"
        private const val EXTRA_CHECKED_REACTIONS = "checked_reactions"
        private const val EXTRA_HIDE_REACTION = "hide_reactions"

        /**
         * checkedReactions must hold reaction names, which the fragment later reads back through
         * getSerializable.
         */
        fun newInstance(
            @MenuRes menu: Int,
            @StyleRes theme: Int = ChatStyles.defaultTheme,
            checkedReactions: List<String>,
            hideReactions: Boolean = false
        ): MessageMenuFragment {
            return MessageMenuFragment().apply {
                arguments = bundleOf(
                    EXTRA_MENU to menu,
                    EXTRA_THEME to theme,
                    EXTRA_CHECKED_REACTIONS to checkedReactions,
                    EXTRA_HIDE_REACTION to hideReactions
                )
            }
        }
    }

    interface ReactionCallbacks {
        fun onEmojiSelected(emojiName: String, isChecked: Boolean)
    }
}
