/*
 * Error callback that passes the throwable unchanged to the view model's onProfileError.
 */
package com.dravono.apps.feature.people.person

class ProfileErrorHandler(
    private val viewModel: PersonViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.onProfileError(throwable)
    }
}
