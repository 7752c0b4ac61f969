/*
 * Declares the view model for the scan error screen with its injected dependencies and no members
 * of its own, so any state it emits comes from BaseViewModel.
 */
package com.dravono.apps.feature.scan.dialog

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.AccessRepositoryImpl
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScanErrorViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val stringResourceProvider: StringResourceProvider,
    private val accessRepository: AccessRepositoryImpl,
) : BaseViewModel<ScanErrorViewState>(baseDependencies)
