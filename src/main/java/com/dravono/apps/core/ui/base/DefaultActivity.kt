package com.dravono.apps.core.ui.base

import androidx.lifecycle.ViewModelProvider

/**
 * A [MvvmActivity] for which we do not want to render extra information
 */
abstract class DefaultActivity : MvvmActivity<ViewState, DefaultViewModel>() {

    override fun createViewModel(): DefaultViewModel {
        // ViewModelProvider(this) scopes the DefaultViewModel to this activity, so it survives
        // configuration changes.
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun render(state: ViewState) {
        // Nothing to render
    }
}
