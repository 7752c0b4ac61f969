package com.dravono.apps.android.ui.contacts

import grouping.ContactGrouper

/** The ways the contacts list can be grouped, each with its grouper; stored by name. */
enum class ContactGroupSelection(val grouper: ContactGrouper<*>) {
    NAME(ContactGrouper.ByInitial { it.personProfile.data.firstName }),
    LAST_NAME(ContactGrouper.ByInitial { it.personProfile.data.lastName }),
    COMPANY(ContactGrouper.ByCompany),
    DATE(ContactGrouper.ByDate);

    companion object {
        /** Null for a name no value has. */
        fun fromName(name: String) = values().firstOrNull { it.name == name }

        fun fromString(name: String) = fromName(name)
    }
}
