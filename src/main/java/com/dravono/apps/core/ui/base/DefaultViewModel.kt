package com.dravono.apps.core.ui.base

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of screens that render nothing from a state of their own.
 */
@HiltViewModel
class DefaultViewModel @Inject constructor(
    baseDependencies: ViewDependencies
) : BaseViewModel<ViewState>(baseDependencies)
