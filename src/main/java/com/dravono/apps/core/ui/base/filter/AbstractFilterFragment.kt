/*
 * Hosts a content fragment under a filter bottom sheet and keeps the sheet's look and visibility
 * in step with the chosen filters. onCreateView stores the views from inflateBinding, and
 * onViewCreated wires the BottomSheetBehavior, adds the child filter and content fragments, and
 * subscribes to the three FilterCommunicator relays for the life of the view. A list on
 * filtersRelay shows or hides the whole sheet after a 300 ms delay, selected values set the peak
 * text, and search queries set the reset button. The sheet callback feeds slide progress into one
 * cross-fade routine. behavior is assigned in onViewCreated and must exist before any other method
 * reads its state.
 */
package com.dravono.apps.core.ui.base.filter

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import theme.Coloring
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.MvvmFragment
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.utils.applyTint
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.resolveColor
import com.dravono.apps.core.ui.utils.toColorStateList
import app.binding.ButtonSectionBinding
import app.binding.CoordinatorScreenBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import res.R

// The filter sheet's views under the names this screen gives them (button_section.xml).
private val ButtonSectionBinding.bottomSheet get() = root
private val ButtonSectionBinding.peak get() = panel
private val ButtonSectionBinding.peakTitle get() = titleText
private val ButtonSectionBinding.peakFilters get() = subtitleText
private val ButtonSectionBinding.openButton get() = button
private val ButtonSectionBinding.resetButton get() = underlinedButton

/**
 * Subclasses supply createContentFragment and may override subtitleRes, inflateBinding and
 * clearFilters.
 */
abstract class AbstractFilterFragment<S : ViewState, VM : BaseViewModel<S>> : MvvmFragment<S, VM>(), ToolbarFragment {

    companion object {
        private const val CORNER_RADIUS_DP = 8
        private const val FRAGMENT_TAG_FILTERS = "filters"
        private const val FRAGMENT_TAG_CONTENT = "content"
    }

    /**
     * Called only when the child manager holds no fragment tagged "content". Returning null leaves
     * the content area empty.
     */
    abstract fun createContentFragment(): Fragment?

    @Inject
    lateinit var filterCommunicator: FilterCommunicator
    /**
     * Peak text shown when no filter is selected; null falls back to the generic filters text.
     */
    @StringRes
    open val subtitleRes: Int? = null

    private lateinit var filterFragment: FilterFragment
    private var contentFragment: Fragment? = null
    /**
     * Set from selectedValuesRelay and read by isResetButtonVisible.
     */
    private var hasActiveFilters = false
    private var filterDisposable: Disposable? = null
    /**
     * Last query from searchRelay; a blank query counts as nothing to reset.
     */
    private var searchQuery: String? = null
    /**
     * Set by setPeakColor and used as the collapsed end of the peak background blend.
     */
    private var peakColor = 0
    private val argbEvaluator = ArgbEvaluator()
    /**
     * Lazy, so the theme is read on first use; this needs an attached context.
     */
    private val startColor by lazy { requireContext().resolveColor(R.attr.filterPeakTextColor) }
    private val endColor by lazy { requireContext().resolveColor(R.attr.filterPeakAccentColor) }
    private val peakHeight by lazy { resources.getDimensionPixelSize(R.dimen.filter_peak_height) }
    /**
     * Slide progress runs from 0 (collapsed) to 1 (expanded). Reaching either state snaps to the
     * exact end value so a fast fling ends fully styled.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(view: View, progress: Float) = applySlideProgress(progress)
        override fun onStateChanged(view: View, state: Int) = when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> applySlideProgress(1.0f)
            BottomSheetBehavior.STATE_COLLAPSED -> applySlideProgress(0f)
            else -> {}
        }
    }

    private var cornerRadiusPx = 0
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Kept on the fragment across view recreation so a hidden sheet stays hidden when the view
     * returns.
     */
    private var wasHidden = false
    private var bindings: FilteringViews? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so view code must not run in that
     * window.
     */
    private val filteringViews: FilteringViews get() = requireNotNull(bindings)
    private val container: ViewGroup get() = filteringViews.contentView

    // Cross-fades the peak between its collapsed and expanded look while the sheet slides.
    private fun applySlideProgress(progress: Float) {
        // Text colour and peak background each interpolate linearly between their collapsed and
        // expanded colours.
        val panelColor = argbEvaluator.evaluate(progress, startColor, endColor) as Int
        val buttonBg = argbEvaluator.evaluate(
            progress,
            peakColor,
            requireContext().resolveColor(R.attr.filterPeakBackgroundColor)
        ) as Int
        filteringViews.bottomSheetBinding.apply {
            peakTitle.setTextColor(panelColor)
            peakFilters.setTextColor(panelColor)
            peak.setBackgroundColor(buttonBg)
            divider.setBackgroundColor(buttonBg)
            // Paired fades swap at the midpoint and never overlap. At progress 0.25 the title
            // alpha is 0 and the filters alpha is 0.5. At 0.75 the title alpha is 0.5 and the
            // filters alpha is 0.
            peakTitle.alpha = (2f * progress - 1f).coerceAtLeast(0f)
            peakFilters.alpha = (1f - 2f * progress).coerceAtLeast(0f)
            filteringViews.shadowView.alpha = (1f - progress).coerceAtLeast(0f)
            separator.alpha = (1f - 2f * progress).coerceAtLeast(0f)
            openButton.alpha = (1f - 2f * progress).coerceAtLeast(0f)
            resetButton.alpha = (2f * progress - 1f).coerceAtLeast(0f)
            // Hidden once fully faded so a transparent button takes no clicks.
            openButton.isVisible = openButton.alpha > 0
            resetButton.isVisible = isResetButtonVisible() && resetButton.alpha > 0
            // The corner radius shrinks from 8 dp at progress 0 to 0 at progress 0.5 and beyond.
            card.radius = (1f - 2f * progress).coerceAtLeast(0f) * cornerRadiusPx
            val peakLayoutParams = peak.layoutParams
            if (peakLayoutParams is ViewGroup.LayoutParams) {
                // The peak height shrinks toward the toolbar height. With a peak of 64 px, a
                // toolbar of 48 px and progress 0.5, the height is 64 − 16 × 0.5 = 56 px.
                peakLayoutParams.height = (peakHeight - (peakHeight - toolbarHeight()) * progress).toInt()
            }
            peak.requestLayout()
        }
    }

    /**
     * Does nothing if the sheet is already hidden. Otherwise it allows hiding before requesting
     * STATE_HIDDEN, because the behavior only reaches hidden while it is hideable.
     */
    private fun hideSheetAnimated() {
        if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.isHideable = true
            setSheetState(BottomSheetBehavior.STATE_HIDDEN)
            object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    // Animates the bottom padding from peakHeight to 0 over 100 ms so the content
                    // takes back the space the peak used.
                    container.setPadding(0, 0, 0, (peakHeight - peakHeight * interpolatedTime).toInt())
                }
            }.apply { duration = 100 }
                .also {
                    container.clearAnimation()
                    container.startAnimation(it)
                }
        }
    }

    /**
     * Looks fragments up by tag first, so ones the child manager restored are reused rather than
     * added twice. Both adds go in one transaction.
     */
    private fun setupFilterFragment() {
        val transaction = childFragmentManager.beginTransaction()
        if (!::filterFragment.isInitialized) {
            filterFragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG_FILTERS) as? FilterFragment
                ?: FilterFragment.create()
        }

        if (!filterFragment.isAdded) {
            transaction.add(R.id.filters_container, filterFragment, FRAGMENT_TAG_FILTERS)
        }
        filterFragment.apply {
            // The callbacks are set again on every call because they capture this view's behavior
            // and views.
            setOnClickCallback { setSheetState(BottomSheetBehavior.STATE_COLLAPSED) }
            // Returns true only when the sheet was not expanded. When it is expanded, it collapses
            // the sheet and returns false.
            canCollapseCallback = {
                val expanded = behavior.state == BottomSheetBehavior.STATE_EXPANDED
                if (expanded) toggleSheetState()
                !expanded
            }
            onExpandCallback = {
                filteringViews.bottomSheetBinding.resetButton.isVisible = isResetButtonVisible()
            }
        }
        if (contentFragment == null) {
            contentFragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG_CONTENT)
                ?: createContentFragment()
        }
        contentFragment?.let {
            if (!it.isAdded) transaction.add(R.id.content_container, it, FRAGMENT_TAG_CONTENT)
        }
        transaction.commit()
    }

    // The reset button is offered only while the sheet is open and there is something to reset.
    private fun isResetButtonVisible(): Boolean = behavior.state != BottomSheetBehavior.STATE_COLLAPSED &&
            (hasActiveFilters || !searchQuery.isNullOrBlank())

    /**
     * Disposes any pending timer so only the latest list acts. Lists arriving at 0 ms and 200 ms
     * lead to a single update at 500 ms using the second list. An empty list hides the sheet and
     * any other list shows it.
     */
    private fun scheduleFilterUpdate(filters: List<EventFilter>) {
        filterDisposable?.dispose()
        Single.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { if (filters.isEmpty()) hideSheetAnimated() else showSheetAnimated() })
            .also { filterDisposable = addToViewDisposables(it) }
    }

    private fun toolbarHeight() = toolbar.height

    /**
     * Several values are joined with ", ", so ["A", "B"] shows "A, B".
     */
    private fun onSelectedFilters(filters: List<String>) {
        hasActiveFilters = filters.isNotEmpty()
        filteringViews.bottomSheetBinding.resetButton.isVisible = isResetButtonVisible()

        if (filters.isEmpty()) {
            val title = subtitleRes ?: R.string.discover_filters_text
            filteringViews.bottomSheetBinding.peakFilters.text = getString(title)
        } else {
            filteringViews.bottomSheetBinding.peakFilters.text = filters.joinToString()
        }
    }

    /**
     * Returns false so the touch still reaches the views beneath after focus is cleared.
     */
    private fun onSheetTouch(v: View, event: MotionEvent): Boolean {
        filterFragment.resetFocus()
        return false
    }

    private fun onPeekClick(v: View) = toggleSheetState()

    private fun onOpenButtonClick(v: View) = setSheetState(BottomSheetBehavior.STATE_EXPANDED)

    private fun onResetClick(v: View) {
        clearFilters()
    }

    /**
     * The base version leaves hasActiveFilters alone; it changes only when selectedValuesRelay
     * emits again.
     */
    open fun clearFilters() {
        filterFragment.hideSearch()
        filteringViews.bottomSheetBinding.peakFilters.text = getString(R.string.discover_filters_text)
    }

    private fun setSheetState(state: Int) {
        behavior.state = state
        // The shadow shows in every state except hidden.
        filteringViews.shadowView.isVisible = state != BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Acts only from hidden. It collapses first and only then disables hiding, so the behavior is
     * never non-hideable while in the hidden state.
     */
    private fun showSheetAnimated() {
        if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) return
        setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        behavior.isHideable = false
        object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // Animates the bottom padding from 0 to peakHeight, the reverse of
                // hideSheetAnimated.
                container.setPadding(0, 0, 0, (peakHeight * interpolatedTime).toInt())
            }
        }.apply { duration = 100 }
            .also {
                container.clearAnimation()
                container.startAnimation(it)
            }
    }

    /**
     * Switches only between collapsed and expanded. Dragging, settling and hidden are left
     * unchanged.
     */
    private fun toggleSheetState() = when (behavior.state) {
        BottomSheetBehavior.STATE_COLLAPSED -> setSheetState(BottomSheetBehavior.STATE_EXPANDED)
        BottomSheetBehavior.STATE_EXPANDED -> setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        else -> {}
    }

    /**
     * The default uses the coordinator layout. Overrides must return views whose bottom sheet is
     * attached to a BottomSheetBehavior.
     */
    open fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FilteringViews = CoordinatorScreenBinding.inflate(inflater, container, false)
        .run {
            FilteringViews(
                root,
                toolbar,
                contentSection,
                footer,
                divider,
                scrollView
            )
        }

    override val toolbar: Toolbar get() = filteringViews.toolbar

    /** Paints the toolbar in [color], the colour of the entry that opened the screen. */
    protected fun setToolbarColor(color: Int) {
        toolbar.setBackgroundColor(color)
    }

    protected fun setPeakColor(color: Int) {
        // Mixes only 2% of color into the themed peak background, so the result stays 98%
        // background.
        peakColor = ColorUtils.blendARGB(
            requireContext().resolveColor(
                R.attr.filterPeakBackgroundColor
            ), color, 0.02f
        )
        filteringViews.bottomSheetBinding.peak.setBackgroundColor(peakColor)
    }

    /**
     * Final so the bindings are always stored before any view code runs.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container, savedInstanceState).apply { bindings = this }.root

    override fun onDestroyView() {
        // Reads the state and removes the callback while the views still exist, before the
        // bindings are cleared.
        wasHidden = behavior.state == BottomSheetBehavior.STATE_HIDDEN
        behavior.removeBottomSheetCallback(sheetCallback)
        // A show or hide animation still running would read the views after this.
        container.clearAnimation()
        bindings = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cornerRadiusPx = view.context.dpToPx(CORNER_RADIUS_DP.toFloat())
        val sheetBinding = filteringViews.bottomSheetBinding

        // Must come before hideSheetAnimated and setupFilterFragment, since both read behavior.
        behavior = BottomSheetBehavior.from(sheetBinding.bottomSheet)
        // Restores a sheet that was hidden when the previous view was destroyed.
        if (wasHidden) hideSheetAnimated()
        setupFilterFragment()

        filteringViews.touchInterceptorView.setOnTouchListener { v, e -> onSheetTouch(v, e) }
        arrayOf(sheetBinding.peak, sheetBinding.peakTitle, sheetBinding.peakFilters).forEach {
            it.setOnClickListener { v -> onPeekClick(v) }
        }
        sheetBinding.openButton.setOnClickListener { v -> onOpenButtonClick(v) }
        sheetBinding.resetButton.setOnClickListener { v -> onResetClick(v) }

        sheetBinding.peakTitle.text = getString(R.string.filters_title)
        sheetBinding.peakFilters.text = getString(R.string.discover_filters_text)

        setPeakColor(view.context.resolveColor(R.attr.filterPeakAccentColor))
        // Added after the initial colouring, so no slide events arrive before the peak colour is
        // set.
        behavior.addBottomSheetCallback(sheetCallback)

        // Each subscription is added to the view disposables, so it ends with this view.
        filterCommunicator.filtersRelay
            .subscribeBy(onNext = { this.scheduleFilterUpdate(it) })
            .also { addToViewDisposables(it) }
        filterCommunicator.selectedValuesRelay
            .subscribeBy(onNext = ::onSelectedFilters)
            .also { addToViewDisposables(it) }
        filterCommunicator.searchRelay
            .subscribeBy(onNext = {
                searchQuery = it.query
                sheetBinding.resetButton.isVisible = isResetButtonVisible()
            })
            .also { addToViewDisposables(it) }
        // Reserves room for the collapsed peak so it does not cover the bottom of the content.
        container.setPadding(0, 0, 0, peakHeight)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        filteringViews.bottomSheetBinding.resetButton.applyTint(coloring.primaryColor)
        // The open button is tinted through its background, while the reset button uses applyTint.
        filteringViews.bottomSheetBinding.openButton.backgroundTintList = coloring.primaryColor.toColorStateList()
    }

    /**
     * Returns true only after collapsing an expanded sheet; in every other state it changes
     * nothing and returns false.
     */
    override fun isToolbarEnabled() = when (behavior.state) {
        BottomSheetBehavior.STATE_EXPANDED -> {
            setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
            true
        }
        else -> false
    }

}
