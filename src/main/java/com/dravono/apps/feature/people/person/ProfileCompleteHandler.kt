/*
 * No-argument completion callback that calls the view model's onProfileLoaded.
 */
package com.dravono.apps.feature.people.person

class ProfileCompleteHandler(
    private val viewModel: PersonViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onProfileLoaded()
    }
}
