package com.dravono.apps.core.ui.adapter.person

import com.dravono.apps.core.ui.model.SimplePersonProfile

/**
 * One entry of a card of people (speakers, members, common connections).
 */
sealed class PersonItem<out T : SimplePersonProfile> {

    /** A person shown in the card. */
    data class PersonEntry<out T : SimplePersonProfile>(val person: T) : PersonItem<T>()

    /** A title over the people that follow it, such as their company. */
    data class HeaderEntry(val title: String) : PersonItem<Nothing>()
}
