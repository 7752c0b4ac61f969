package com.dravono.apps.core.ui.base.list

/**
 * The name some screens use for [PagingListFragment] (their Hilt_ bases extend PagingListFragment).
 */
typealias PagingFragment<T, S, VM> = PagingListFragment<T, S, VM>
