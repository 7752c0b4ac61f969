/*
 * Fixes the paging state to SimplePagingViewState: each refresh starts from one shared empty
 * state, and each merged list replaces the state, resetting the other fields to defaults.
 */
package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.ui.base.ViewDependencies

abstract class SimplePagingViewModel<ITEM>(baseDependencies: ViewDependencies) : PagingViewModel<ITEM, SimplePagingViewState<ITEM>>(baseDependencies) {

    private val initialState = SimplePagingViewState<ITEM>()

    override fun getViewState() = initialState

    override fun updateItems(items: List<ITEM>) {
        updateState(SimplePagingViewState(items = items))
    }
}
