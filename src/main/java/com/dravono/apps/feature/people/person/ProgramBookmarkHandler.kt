/*
 * Callback that forwards each program id and flag, as a single Pair, to the view model's
 * onProgramBookmarkChanged.
 */
package com.dravono.apps.feature.people.person

class ProgramBookmarkHandler(
    private val viewModel: PersonViewModel,
) : Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(programIdToError: Pair<String, Boolean>) {
        programIdToError
            .apply(viewModel::onProgramBookmarkChanged)
    }
}
