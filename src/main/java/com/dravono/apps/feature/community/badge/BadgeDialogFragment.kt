/*
 * Shows a bottom-sheet dialog that pages through badges passed in its arguments and shows the
 * current user's name and organization above them. newInstance stores the badge list and title in
 * the arguments, and onViewCreated reads them lazily to fill the pager and title. onCreate asks
 * BadgeViewModel to fetch the user, and renderContent writes each resulting state into the view.
 * Whenever the page changes, by swipe or by arrow click, setBadgeArrowsVisibility runs again, so
 * the arrows always match the current position.
 */
package com.dravono.apps.feature.community.badge

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.ui.base.MvvmDialogFragment as BaseViewModelBottomSheetDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.PageChangeCallback
import com.dravono.apps.feature.community.databinding.FragmentDialogBadgeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import com.google.android.material.R as MaterialR

@AndroidEntryPoint
class BadgeDialogFragment : Hilt_BadgeDialogFragment<BadgeViewState, BadgeViewModel>() {

    /**
     * Throws if the fragment has no arguments or the badge list is missing, so the fragment must
     * be built through newInstance.
     */
    private val badges by lazy {
        requireNotNull(requireArguments().getParcelableArrayList<BadgeViewData>(KEY_BADGES))
    }
    /**
     * May be null; setting null on the title TextView shows empty text.
     */
    private val title by lazy { arguments?.getString(KEY_TITLE) }
    private var binding: FragmentDialogBadgeBinding by viewBindingDelegate()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDialogBadgeBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun createViewModel(): BadgeViewModel {
        return ViewModelProvider(this).get(BadgeViewModel::class.java)
    }

    override fun renderContent(state: BadgeViewState) {
        binding.nameText.text = state.name
        binding.organizationText.text = state.organization
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the fragment's own theme so the sheet follows whatever style the dialog fragment
        // was given.
        return BottomSheetDialog(requireContext(), theme)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated fragment starts another fetch.
        viewModel.loadUser()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Clears the Material bottom-sheet container's background so only the inflated
            // layout's own background shows.
            it.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = title
        // The adapter must be set before setupArrows, because the indicator is attached to this
        // pager there.
        binding.viewPager.adapter = BadgeItemPagerAdapter(this, badges)
        // Recomputes arrow visibility after a swipe, not only after arrow clicks.
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(::setBadgeArrowsVisibility))
        setupArrows(badges.size)
    }

    private fun setupArrows(badgeSize: Int) {
        // Only more than one badge gets the indicator and arrow listeners; otherwise all three
        // views are hidden.
        if (badgeSize > 1) {
            binding.indicator.setViewPager(binding.viewPager)
            binding.arrowLeftImageButton.setOnClickListener {
                goToPreviousPage(binding.viewPager.currentItem)
            }
            binding.arrowRightImageButton.setOnClickListener {
                goToNextPage(binding.viewPager.currentItem)
            }
        } else {
            binding.indicator.visibility = View.GONE
            binding.arrowLeftImageButton.visibility = View.GONE
            binding.arrowRightImageButton.visibility = View.GONE
        }
        setBadgeArrowsVisibility()
    }
    private fun setBadgeArrowsVisibility() {
        // With 3 badges, page 2 gives 2 >= 2, so the right arrow is hidden. On page 0 the left
        // arrow is hidden. INVISIBLE keeps the arrow's layout space.
        binding.arrowRightImageButton.visibility = if (binding.viewPager.currentItem >= badges.size - 1) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        binding.arrowLeftImageButton.visibility = if (binding.viewPager.currentItem > 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    private fun goToNextPage(position: Int) {
        // The bound check stops the pager from moving past the last page, and visibility is
        // refreshed either way.
        if (position < badges.size - 1) {
            binding.viewPager.currentItem = position + 1
        }
        setBadgeArrowsVisibility()
    }

    private fun goToPreviousPage(position: Int) {
        if (position > 0) {
            binding.viewPager.currentItem = position - 1
        }
        setBadgeArrowsVisibility()
    }

    companion object {
        private const val KEY_BADGES = "badges"
        private const val KEY_TITLE = "title"

        @JvmStatic
        fun newInstance(
            title: String,
            badges: List<BadgeViewData>
        ) =
            BadgeDialogFragment().apply {
                arguments = Bundle().apply {
                    // The badges are copied into an ArrayList because the Bundle stores parcelable
                    // lists only in that type.
                    putParcelableArrayList(KEY_BADGES, badges.toCollection(ArrayList()))
                    putString(KEY_TITLE, title)
                }
            }
    }
}
