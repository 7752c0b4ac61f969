/*
 * Callback that forwards each PersonProfileResult to the view model's handleProfileResult and
 * returns Unit.
 */
package com.dravono.apps.feature.people.person

class PersonProfileResultHandler(
    private val viewModel: PersonViewModel,
) : Function1<PersonProfileResult, Unit> {
    override fun invoke(personProfileResult: PersonProfileResult) {
        personProfileResult
            .apply(viewModel::handleProfileResult)
    }
}
