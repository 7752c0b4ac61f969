/*
 * Hosts a horizontal pager of content pages and keeps the toolbar title, subtitle and scroll-up
 * button in step with whichever page is focused. Page selection moves focus between pages and
 * restarts a collector on the focused page's toolbar state. Scroll callbacks refresh the page
 * nearest the viewport; once scrolling stops, the displayed page is refreshed. Toolbar changes are
 * applied only when the derived state differs from the last one applied, and they go through a
 * cancellable delayed job so title fades don't overlap. Views and adapter exist only between
 * onCreateView and onDestroyView.
 */
package com.dravono.apps.core.ui.base.carousel

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import binding.CarouselBinding
import app.binding.PagerFabBinding
import com.dravono.apps.core.ui.base.DefaultFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.utils.DelayedTasks
import com.dravono.apps.core.ui.utils.ViewUtils
import theme.Coloring
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This class implements a carousel of [CarouselContentFragment].
 * The focused page drives the toolbar title and subtitle and the scroll-up button.
 */
@Suppress("TooManyFunctions")
abstract class CarouselFragment<T : CarouselContentFragment<*, *>>(
) : DefaultFragment(), ToolbarFragment {

    // Internal state
    private var toolbarUpdateJob: Job? = null
    /**
     * Collector of the focused page's toolbar state; cancelled whenever focus moves so only one
     * page drives the toolbar.
     */
    private var stateCollectJob: Job? = null
    /**
     * True while the pager is dragging or settling; state emissions arriving then are ignored and
     * caught up by refreshCurrentPage when scrolling goes idle.
     */
    private var isScrolling = false

    /**
     * Last page given focus, or null before any selection; used to unfocus it when another page is
     * selected.
     */
    private var positionOfDisplayedPage: Int? = null
    private var _adapter: CarouselAdapter<T>? = null

    /**
     * Last toolbar state applied, compared against each new one to skip redundant fades.
     */
    private var toolbarState = ToolbarState(usesFullscreenMode = false, title = "", subtitle = "")
    private var _views: CarouselViews? = null

    /**
     * Throws when read outside the view lifecycle, because onDestroyView clears the backing field.
     */
    private val adapter get() = requireNotNull(_adapter)

    private val views get() = requireNotNull(_views)

    protected open fun usesToolbar(): Boolean = true

    /**
     * Read once from the default display on first use and cached for the fragment's lifetime, so
     * it needs an attached context at that moment.
     */
    private val windowHeight: Int by lazy {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.height
    }

    /**
     * Null-tolerant fade of the title to the given alpha over 100 ms.
     */
    private fun TextView?.animateTitleAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        this?.animate()
            ?.setDuration(100)
            ?.alpha(alpha)
    }

    private fun updateToolbarState(
        titleView: TextView?,
        toolbarState: ToolbarState,
        shouldDisplayTitle: Boolean
    ) {
        // Both branches fade the title out first. Only the display branch fades it back in after
        // the text changes, so in the other branch the title stays invisible with an empty
        // subtitle.
        if (!shouldDisplayTitle) {
            titleView?.animateTitleAlpha(0f)
            scheduleToolbarUpdate {
                (activity as? TempToolbarTitleListener)?.apply {
                    updateTitle(toolbarState.title)
                    updateSubtitle("")
                }
            }
        } else {
            titleView?.animateTitleAlpha(0f)
            scheduleToolbarUpdate {
                (activity as? TempToolbarTitleListener)?.apply {
                    updateTitle(toolbarState.title)
                    updateSubtitle(toolbarState.subtitle)
                }
                titleView?.animateTitleAlpha(1f)
            }
        }
    }

    private fun scheduleToolbarUpdate(block: () -> Unit) {
        // Cancelling the pending job first means that when updates come in quick succession, only
        // the last scheduled block runs.
        toolbarUpdateJob?.cancel()
        toolbarUpdateJob = DelayedTasks.launchDelayed(this, 100L, block)
    }

    private fun findToolbarTitleView(toolbar: Toolbar): TextView? {
        // Returns null when the toolbar has no TextView child; callers then change the text
        // without fading.
        return toolbar.children.firstOrNull { it is TextView } as? TextView
    }

    open fun onToolbarChanged() {}

    /**
     * Animates the current page out and the neighbouring page in
     */
    fun animatePageTransition() {
        val oldPosition = views.pager.currentItem
        val isOnlyPage = adapter.itemCount == 1
        val oldPageDropDown = oldPosition < adapter.itemCount - 1
        // Picks the next page, or the previous one when already on the last, or stays put.
        // Example: 3 items with old 2 gives 2 < 2 false, then 2 > 0, so newPosition is 1.
        val newPosition = if (oldPageDropDown) oldPosition + 1 else if (oldPosition > 0) oldPosition - 1 else oldPosition

        // Animate old page fading and sliding up
        val oldPageView = adapter.getFragment(views.pager.currentItem)?.view
        oldPageView?.animate()
            ?.run {
                translationY(-oldPageView.height.toFloat())
                alpha(0f)
                duration = 250
                // The view is restored in onSlideOutComplete, so a reused page view does not stay
                // hidden or shifted.
                withEndAction { onSlideOutComplete(oldPageView, isOnlyPage) }
            }

        // Slide the neighbouring page in horizontally unless it is the only page
        val newPageView = adapter.getFragment(newPosition)?.view
        if (newPageView != null && !isOnlyPage) {
            // Shifts by a full width toward the side the neighbour sits on; onSlideInComplete
            // later resets translationX to 0.
            val initState = if (newPosition < views.pager.currentItem) newPageView.width else -newPageView.width
            newPageView.animate()
                .run {
                    translationX(initState.toFloat())
                    alpha(1f)
                    duration = 250
                    withEndAction { onSlideInComplete(newPageView) }
                }
        }
    }

    /**
     * Hides the toolbar in fullscreen mode and refreshes the current page's view
     */
    fun setFullscreen(fullscreen: Boolean) {
        // Null when the toolbar is not used, so only the page refresh happens then.
        toolbar?.apply { visibility = if (fullscreen) View.GONE else View.VISIBLE }
        (adapter.getFragment(views.pager.currentItem)?.view)?.run {
            requestFocus()
            invalidate()
        }
    }

    override val toolbar: Toolbar?
        get() = if (usesToolbar()) views.toolbar else null

    abstract val fragmentFactory: FragmentFactory<T>

    abstract val initialPosition: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without a toolbar a layout with an add button is inflated, and that button takes the
        // scroll-up role.
        _views = if (usesToolbar()) {
            val binding = CarouselBinding.inflate(inflater, container, false)
            CarouselViews(
                root = binding.root,
                toolbar = binding.appBar.toolbarLayout.toolbar,
                pager = binding.viewPager,
                scrollUpButton = binding.scrollUpButton
            )
        } else {
            val binding = PagerFabBinding.inflate(inflater, container, false)
            CarouselViews(
                root = binding.root,
                toolbar = null,
                pager = binding.viewPager,
                scrollUpButton = binding.addButton
            )
        }
        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _views = null
        _adapter = null
        // Reset so that the first page of a recreated view is not skipped by the equality check in
        // applyToolbarState.
        toolbarState = ToolbarState(usesFullscreenMode = false, title = "", subtitle = "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (usesToolbar()) {
            (activity as? TempToolbarTitleListener)?.updateTitle("")
        }
        // With more than one page, 16 dp of side padding on the inner RecyclerView, with clipping
        // off, lets neighbouring pages peek in, separated by half that padding.
        if (fragmentFactory.count > 1) {
            val padding = ViewUtils.dpToPx(view.context, 16f)
            views.pager.apply {
                setPageTransformer(MarginPageTransformer(padding / 2))
                val pagerRecyclerView = children.first { it is RecyclerView } as? RecyclerView
                pagerRecyclerView?.apply {
                    setPadding(padding, 0, padding, 0)
                    clipToPadding = false
                    clipChildren = false
                }
            }
        }
        _adapter = CarouselAdapter(fragmentFactory, childFragmentManager, viewLifecycleOwner.lifecycle)
        views.pager.apply {
            // let enough pages to be pre-loaded
            offscreenPageLimit = 1
            adapter = this@CarouselFragment.adapter
            // Set before the callback is registered, so the initial page's focus is handled by
            // restorePosition.
            setCurrentItem(initialPosition, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    isScrolling = state != ViewPager2.SCROLL_STATE_IDLE
                    if (!isScrolling) {
                        // Catches up on state emissions that startStateCollection dropped while
                        // scrolling.
                        refreshCurrentPage()
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    handlePageScroll(position, positionOffset)
                }

                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                }
            })
        }

        views.scrollUpButton.setOnClickListener { onScrollUpClicked(it) }
        // Posted so it runs after the pager has laid out and created the initial page's fragment.
        views.pager.post { restorePosition() }
    }

    private fun handlePageScroll(position: Int, positionOffset: Float) {
        // Refreshes whichever page covers most of the viewport. Example: position 2 with offset
        // 0.6 refreshes page 3.
        val pageIndex = if (positionOffset < 0.5f) position else position + 1
        refreshPageAt(pageIndex)
    }

    private fun onPageChanged(position: Int) {
        positionOfDisplayedPage?.let { oldPosition ->
            if (oldPosition != position) {
                adapter.getFragment(oldPosition)?.onFocusChanged(false)
            }
        }
        positionOfDisplayedPage = position
        // Stops the old page's collector before the new page's collector starts, so two pages
        // never write the toolbar at once.
        cancelStateCollection()
        adapter.getFragment(position)?.let { page ->
            page.onFocusChanged(true)
            startStateCollection(page)
        }
    }

    private fun onScrollUpClicked(view: View) {
        // The button asks the current page to update its fullscreen layout; it has no other effect
        // here.
        adapter.getFragment(views.pager.currentItem)?.updateFullscreenLayout()
    }

    private fun restorePosition() {
        // Only non-zero starting positions are given focus here.
        if (initialPosition != 0) {
            // Make if possible the initial position to acquire focus
            onPageChanged(views.pager.currentItem)
        }
    }

    private fun onSlideOutComplete(oldPageView: View, isSingleCarousel: Boolean) {
        // Tells the adapter which page the pager now shows once the fade-out finishes.
        adapter.onPageSettled(views.pager.currentItem)
        oldPageView.apply {
            translationY = 0f
            alpha = 1f
        }
        if (isSingleCarousel) {
            onToolbarChanged()
        }
    }

    private fun onSlideInComplete(newPageView: View) {
        newPageView.translationX = 0f
    }

    private fun shouldHideTitle(page: CarouselContentFragment<*, *>): Boolean {
        // The result is passed on as shouldDisplayTitle, so the title is shown exactly when the
        // page's carousel is disabled.
        return !page.isCarouselEnabled
    }

    private fun cancelStateCollection() {
        stateCollectJob?.cancel()
        stateCollectJob = null
    }

    private fun refreshPageAt(position: Int) {
        adapter.getFragment(position)?.let {
            updateForPage(it, 0)
        }
    }
    private fun refreshCurrentPage() {
        positionOfDisplayedPage?.let(::refreshPageAt)
    }

    private fun updateTitleVisibility(
        page: CarouselContentFragment<*, *>,
        shouldDisplayTitle: Boolean,
        textScrollDirection: Int
    ) {
        // pageCount is compared against twice the window height. Example: with windowHeight 1000,
        // a value of 2500 shows the button when the other two conditions hold.
        val pageHeight = page.pageCount
        ViewUtils.setVisible(
            views.scrollUpButton,
            shouldDisplayTitle &&
                textScrollDirection <= 0 &&
                pageHeight > windowHeight * 2
        )
    }

    private fun updateForPage(
        page: CarouselContentFragment<*, *>,
        textScrollDirection: Int = 0
    ) {
        val shouldDisplayTitle = shouldHideTitle(page)
        updateTitleVisibility(page, shouldDisplayTitle, textScrollDirection)
        // Reads the flow's current value directly, so this works without waiting for the
        // collector.
        applyToolbarState(page.contentToolbarState.value, shouldDisplayTitle)
    }

    private fun applyToolbarState(
        contentState: ContentToolbarState,
        shouldDisplayTitle: Boolean
    ) {
        // Nothing to do without a toolbar, and the stored state is left untouched.
        val toolbar = this.toolbar ?: return
        val newState = ToolbarState(
            usesFullscreenMode = shouldDisplayTitle,
            title = contentState.title,
            subtitle = contentState.subtitle
        )
        // Equal states return early, so repeated scroll callbacks don't restart the fade
        // animation.
        if (toolbarState == newState) return
        val titleView = findToolbarTitleView(toolbar)
        updateToolbarState(titleView, newState, shouldDisplayTitle)
        toolbarState = newState
    }

    private fun startStateCollection(page: CarouselContentFragment<*, *>) {
        // Applies the current state at once; the collector below then handles later changes.
        updateForPage(page)
        cancelStateCollection()
        // Scoped to the page's view lifecycle, so collection also ends when that page's view is
        // destroyed.
        stateCollectJob = page.viewLifecycleOwner.lifecycleScope.launch {
            page.contentToolbarState.collectLatest {
                if (!isScrolling) {
                    updateForPage(page)
                }
            }
        }
        // Lets the page push its text scroll direction, which decides scroll-up button visibility;
        // the callback is left in place after the page loses focus.
        page.onPositionChanged = { textScrollDirection ->
            updateForPage(page, textScrollDirection)
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Tints the scroll-up button, or the add button when the toolbar is not used, with the
        // accent color.
        views.scrollUpButton.backgroundTintList = ColorStateList.valueOf(coloring.accentColor)
    }
}
