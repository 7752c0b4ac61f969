/*
 * Error callback that passes the throwable unchanged to the view model's onSelfUserError.
 */
package com.dravono.apps.feature.people.person

class UserErrorHandler(
    private val viewModel: PersonViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.onSelfUserError(throwable)
    }
}
