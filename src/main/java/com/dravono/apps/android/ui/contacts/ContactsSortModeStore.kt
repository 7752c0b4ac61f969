/*
 * Keeps the contacts sort choice in preferences and mirrors it in a ContactsSortMode state. Init
 * seeds that state from the stored value. setSortMode writes the preference first and then updates
 * the state.
 */
package com.dravono.apps.android.ui.contacts

import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.utils.ContactsSortMode
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One instance exists per activity scope, so every injection point in that activity shares the
 * same state.
 */
@ActivityScoped
class ContactsSortModeStore @Inject constructor(
    private val preferenceManager: PreferencesManager
) {

    val sortModeState: ContactsSortMode<ContactGroupSelection> = ContactsSortMode()

    init {
        sortModeState.update(getSortMode())
    }

    // Falls back to NAME when nothing or an unknown value is stored
    fun getSortMode(): ContactGroupSelection =
        preferenceManager.contactsSortMode?.let { ContactGroupSelection.fromName(it) }
            ?: ContactGroupSelection.NAME

    fun setSortMode(value: ContactGroupSelection) {
        // Stores the enum name, which getSortMode maps back with fromName; for example, NAME is
        // saved as "NAME" and read back as NAME.
        preferenceManager.contactsSortMode = value.name
        sortModeState.update(value)
    }
}
