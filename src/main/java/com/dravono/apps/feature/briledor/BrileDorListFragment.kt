package com.dravono.apps.feature.briledor

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.PagingViewState

/**
 * A list tab of "My visit": a paging list whose empty state (animation, title and message) each
 * tab names through the three resources below.
 */
abstract class BrileDorListFragment<T : Any, S : PagingViewState<T>, VM : PagingViewModel<T, S>> :
    PagingListFragment<T, S, VM>() {

    /** The name of the Lottie animation file, as a string resource. */
    @get:StringRes
    abstract val noResultsAnimRes: Int

    @get:StringRes
    abstract val noResultsTitleRes: Int

    @get:StringRes
    abstract val noResultsMessageRes: Int

    override val noResultsLottieAnim: Int get() = noResultsAnimRes

    override val noResultsTitle: Int get() = noResultsTitleRes

    override val noResultsMessage: Int get() = noResultsMessageRes
}
