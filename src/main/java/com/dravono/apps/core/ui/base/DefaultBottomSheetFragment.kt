package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

/**
 * A [MvvmBottomSheetFragment] for which we do not want to render extra information
 */
abstract class DefaultBottomSheetFragment : MvvmBottomSheetFragment<ViewState, DefaultViewModel>() {

    override fun renderContent(state: ViewState) {
        // Nothing to render
    }

    override fun createViewModel(): DefaultViewModel {
        // Scoped to this fragment, not its activity, so each sheet gets its own DefaultViewModel.
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }
}
