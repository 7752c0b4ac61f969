/*
 * Turns a meeting's call state, and whether it has a discussion, into the header's button set.
 * createActions first maps the call state to an optional call button. buildActions then decides
 * whether joining the discussion becomes the primary or the secondary action. Button colors are
 * read from the coloring provider when the actions are built, and each button's lambda forwards to
 * one MeetingHeaderCallbacks method.
 */
package com.dravono.apps.feature.meetings.adapter

import android.content.Context
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.meetings.CallState
import call.icons.CallIconProvider
import resources.R

class MeetingHeaderActionsFactory {

    private fun buildActions(
        context: Context,
        hasDiscussion: Boolean,
        primaryCallAction: PrimaryAction?,
        appColoringProvider: ColoringProvider,
        callbacks: MeetingHeaderCallbacks
    ): Actions = if (hasDiscussion) {
        createDiscussionActions(context, primaryCallAction, appColoringProvider, callbacks)
    } else {
        // Without a discussion the call button is passed through unchanged, so primaryAction is
        // null when the state is Idle or Reconnecting.
        Actions(primaryAction = primaryCallAction)
    }

    /**
     * For example, hasDiscussion true with state Idle gives a single live-discussion primary
     * button. With state JoinCall, the join button is primary and joining the discussion is the
     * secondary action.
     */
    private fun createDiscussionActions(
        context: Context,
        primaryCallAction: PrimaryAction?,
        appColoringProvider: ColoringProvider,
        callbacks: MeetingHeaderCallbacks
    ): Actions = if (primaryCallAction == null) {
        val joinIcon = R.drawable.ic_call_chat
        Actions(
            primaryAction = PrimaryAction(
                context.getString(R.string.common_live_discussion),
                joinIcon,
                context.getColorStateList(R.color.color_button_text),
                appColoringProvider.currentColoring.primaryColor.toColorStateList()
            ) { callbacks.onJoinDiscussionClicked() }
        )
    } else  {
        Actions(
            primaryAction = primaryCallAction,
            secondaryAction = SecondaryAction { callbacks.onJoinDiscussionClicked() }
        )
    }

    /**
     * This when has no else branch, so a new CallState subtype stops it from compiling until it
     * gets its own branch.
     */
    private fun createVideoAction(
        callbacks: MeetingHeaderCallbacks,
        appColoringProvider: ColoringProvider,
        context: Context,
        infoVideo: CallState,
    ): PrimaryAction? =
        when (infoVideo) {
            is CallState.JoinCall -> PrimaryAction(
                context.getString(R.string.common_join_now),
                CallIconProvider.callModeIcon(infoVideo.audioOnly),
                context.getColorStateList(R.color.color_button_text),
                appColoringProvider.currentColoring.primaryColor.toColorStateList()
            ) { callbacks.onJoinVideoClicked() }

            // An ended call offers to create a new call, drawn in grays and always with the icon
            // for audioOnly false.
            CallState.Ended -> PrimaryAction(
                context.getString(R.string.common_create_meeting_call),
                CallIconProvider.callModeIcon(false),
                context.getColorStateList(R.color.gray_medium),
                context.getColorStateList(R.color.gray_light)
            ) { callbacks.onCreateVideoRoomClicked() }

            // No call button exists in these states, which lets a discussion take the primary
            // slot.
            CallState.Idle,
            CallState.Reconnecting -> {
                null
            }
        }

    /**
     * This is the public entry point. The call button is computed first so that both discussion
     * branches can reuse it.
     */
    fun createActions(
        context: Context,
        infoVideo: CallState,
        hasDiscussion: Boolean,
        callbacks: MeetingHeaderCallbacks,
        appColoringProvider: ColoringProvider
    ): Actions = buildActions(
        context,
        hasDiscussion = hasDiscussion,
        primaryCallAction = createVideoAction(
            callbacks = callbacks,
            appColoringProvider = appColoringProvider,
            context = context,
            infoVideo = infoVideo
        ),
        appColoringProvider = appColoringProvider,
        callbacks = callbacks
    )
}
