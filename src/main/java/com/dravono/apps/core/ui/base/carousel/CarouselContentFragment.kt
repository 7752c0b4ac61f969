package com.dravono.apps.core.ui.base.carousel

import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.MvvmFragment
import kotlinx.coroutines.flow.StateFlow

/**
 * Base class for a fragment with association between the fragment and a page
 * of the CarouselFragment.
 */
abstract class CarouselContentFragment <S : Any, VM : BaseViewModel<S>> : MvvmFragment<S, VM>() {

    /**
     * The total number of content pages shown in the carousel fragment.
     *
     * Subclasses have to provide the value explicitly.
     */
    abstract val pageCount: Int

    var onPositionChanged: ((Int) -> Unit)? = null

    /**
     * Whether the carousel is enabled for this content.
     *
     * Like [pageCount] subclasses should explicitly provide value for this field.
     */
    abstract val isCarouselEnabled: Boolean

    protected val stateStore = ContentToolbarStateStore()
    /**
     * Read-only view of the store's state; subclasses change it through stateStore.
     */
    val contentToolbarState: StateFlow<ContentToolbarState> = stateStore.state


    open fun onFocusChanged(isFocused: Boolean) {
    }

    /**
     * Called after the fullscreen state of the parent [CarouselFragment] has been changed, so
     * subclasses can adjust their own layout to it.
     */
    abstract fun updateFullscreenLayout()

    fun refreshCarousel() {
        // Outside a CarouselFragment the cast yields null and no transition is animated.
        (parentFragment as? CarouselFragment<*>)?.animatePageTransition()
    }

    fun setFullscreen(shouldBeFullscreen: Boolean) {
        (parentFragment as? CarouselFragment<*>)?.setFullscreen(shouldBeFullscreen)
        // Runs after the parent has switched. It also runs when the parent is not a
        // CarouselFragment, so the subclass layout can change while the carousel stays as it was.
        updateFullscreenLayout()
    }
}
