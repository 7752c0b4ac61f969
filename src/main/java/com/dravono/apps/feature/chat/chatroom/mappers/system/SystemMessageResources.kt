/*
 * Holds string resource ids for a system message: three variants for messages that name
 * participants, or one fixed text.
 */
package com.dravono.apps.feature.chat.chatroom.mappers.system

import androidx.annotation.StringRes

sealed class SystemMessageResources {
    data class MultipleResources(@StringRes val singularStringRes: Int, @StringRes val pluralStringRes: Int, @StringRes val youStringRes: Int): SystemMessageResources()
    data class SingleResource(@StringRes val singleStringRes: Int): SystemMessageResources()
}
