package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

/**
 * A [MvvmFragment] for which we do not want to render extra information.
 */
abstract class DefaultFragment : MvvmFragment<ViewState, DefaultViewModel>() {

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun renderContent(state: ViewState) {
        // Nothing to render
    }
}
