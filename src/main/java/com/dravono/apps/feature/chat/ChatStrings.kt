/*
 * Holds the chat screens' text as R.string ids, assigned once when the object initializes. Each
 * value is a plain Int, and turning it into text needs a Context or Resources. If a referenced
 * string resource is removed or renamed, this object stops compiling.
 */
package com.dravono.apps.feature.chat

import androidx.annotation.StringRes

/** String resources of the chat screens by the names the chat code uses. */
object ChatStrings {
    /**
     * Property names differ from the resource names, which all carry a chat_ prefix. Search by the
     * resource name when tracing a text.
     */
    @StringRes val cancel: Int = R.string.chat_cancel
    /**
     * The three tab titles come from chat_tab_ resources.
     */
    @StringRes val channelsTitleRes: Int = R.string.chat_tab_channel
    @StringRes val questionsTitleRes: Int = R.string.chat_tab_questions
    @StringRes val formsTitleRes: Int = R.string.chat_tab_forms
    /**
     * common_you and me point at two different resources.
     */
    @StringRes val common_you: Int = R.string.chat_common_you
    @StringRes val me: Int = R.string.chat_me
    @StringRes val names_separator: Int = R.string.chat_names_separator
    /**
     * The texts for form voting start here.
     */
    @StringRes val formAlreadyVotedInfo: Int = R.string.chat_form_already_voted_info
    @StringRes val formEnded: Int = R.string.chat_form_ended
    @StringRes val formVotersCount: Int = R.string.chat_form_voters_count
    @StringRes val groupDetailsTitle: Int = R.string.chat_group_details_title
    @StringRes val leaveGroup: Int = R.string.chat_leave_group
    @StringRes val leaveGroupMessage: Int = R.string.chat_leave_group_message
    @StringRes val leaveGroupNotAllowed: Int = R.string.chat_leave_group_not_allowed
    @StringRes val leaveGroupTitle: Int = R.string.chat_leave_group_title
    @StringRes val participantsCount: Int = R.string.chat_participants_count
    @StringRes val selfAccountDescription: Int = R.string.chat_self_account_description
    @StringRes val title: Int = R.string.chat_details_title
    /**
     * The three video call texts come from chat_video_call_ resources.
     */
    @StringRes val videoCallEnded: Int = R.string.chat_video_call_ended
    @StringRes val videoCallLaunched: Int = R.string.chat_video_call_launched
    @StringRes val videoCallTitle: Int = R.string.chat_video_call_title
    /**
     * Channel closed has one id. Added, removed and left each have a user, a users and a you id,
     * and the caller picks one.
     */
    @StringRes val system_channel_closed: Int = R.string.chat_system_channel_closed
    @StringRes val system_user_added: Int = R.string.chat_system_user_added
    @StringRes val system_users_added: Int = R.string.chat_system_users_added
    @StringRes val system_you_added: Int = R.string.chat_system_you_added
    @StringRes val system_user_removed: Int = R.string.chat_system_user_removed
    @StringRes val system_users_removed: Int = R.string.chat_system_users_removed
    @StringRes val system_you_removed: Int = R.string.chat_system_you_removed
    @StringRes val system_user_left: Int = R.string.chat_system_user_left
    @StringRes val system_users_left: Int = R.string.chat_system_users_left
    @StringRes val system_you_left: Int = R.string.chat_system_you_left
}
