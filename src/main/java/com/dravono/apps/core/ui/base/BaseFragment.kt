package com.dravono.apps.core.ui.base

/**
 * The name some screens use for [MvvmFragment].
 */
typealias BaseFragment<S, VM> = MvvmFragment<S, VM>
