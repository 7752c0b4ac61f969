/*
 * Keeps the selected community id in preferences and mirrors it in a state flow so observers see
 * each change. The flow is seeded from the stored value at construction. Setting writes
 * preferences first, then publishes, with null published as an empty Optional.
 */
package com.dravono.apps.core.data

import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class SelectedCommunityRepository @Inject constructor(
    private val preferencesManager: PreferencesManager
) {
    private val selectedCommunityIdState =
        MutableStateFlow(Optional.ofNullable(getSelectedCommunityId()))

    fun getSelectedCommunityId() = preferencesManager.selectedCommunityId
    fun getSelectedCommunityIdFlow() = selectedCommunityIdState.asStateFlow()

    fun setSelectedCommunityId(value: String?) {
        preferencesManager.selectedCommunityId = value
        selectedCommunityIdState.value = Optional.ofNullable(value)
    }
}
