/*
 * Lets the user set a star rating and edit text feedback for one session, then submits both
 * through the view model. Navigation arguments seed the rating bar and the text field. Edits
 * update two local fields and invalidate the options menu. The save item is tinted, and acts, only
 * while those fields differ from the original argument values. View states from the view model
 * drive a progress dialog, an error toast, or navigating back on success.
 */
package com.dravono.apps.feature.sessions.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.MenuProvider
import androidx.core.view.addMenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import theme.Coloring
import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.onTextChanged
import com.dravono.apps.core.ui.utils.showKeyboard
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.sessions.rate.SessionRateViewState.LoadState
import com.dravono.feature.sessions.R
import com.dravono.feature.sessions.databinding.FragmentSessionRateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionRateFragment :
    Hilt_SessionRateFragment<SessionRateViewState, SessionRateViewModel>(),
    ToolbarFragment {
    companion object

    /**
     * The argument bundle is parsed on first access, so requireArguments() throws there if the
     * fragment was created without arguments.
     */
    private val rateArgsLazy = lazy { SessionRateFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Kept as a Lazy rather than a delegated property so that onViewStateChanged can check
     * isInitialized() and avoid creating a dialog only to dismiss it.
     */
    private val progressDialogLazy = lazy { ProgressDialogFragment.createMinimal() }
    private val args: SessionRateFragmentArgs
        get() = rateArgsLazy.value
    private val progressDialog: ProgressDialogFragment
        get() = progressDialogLazy.value

    /**
     * These are working copies of the user's edits; hasChanges compares them with the original
     * argument values to decide whether save does anything.
     */
    private var currentRating: Float = 0f
    private var feedbackText: String? = null

    private var binding: FragmentSessionRateBinding by viewBindingDelegate()

    override val toolbar: Toolbar get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun createViewModel(): SessionRateViewModel {
        return ViewModelProvider(this)[SessionRateViewModel::class.java]
    }

    /**
     * SUCCESS leaves the screen, FAILURE hides the progress dialog and toasts the message when
     * there is one, and LOADING shows the dialog through the child fragment manager.
     */
    override fun onViewStateChanged(viewState: SessionRateViewState) {
        when (viewState.state) {
            LoadState.SUCCESS -> findNavController().navigateUp()
            LoadState.FAILURE -> {
                // The isAdded check skips a dialog that was created but is not currently attached.
                if (progressDialogLazy.isInitialized() && progressDialog.isAdded) {
                    progressDialog.dismissAllowingStateLoss()
                }
                if (viewState.errorMessage != null) {
                    context?.showToast(viewState.errorMessage)
                }
            }
            LoadState.LOADING -> progressDialog.show(childFragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSessionRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // menuProvider is a property set during construction, so it already exists here.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.program_give_your_feedback_title))

        // The rating starts from rateValueToSet, but hasChanges compares against currentRateValue,
        // so if they differ (for example 4 and 3) save is active before the user touches anything.
        currentRating = args.data.rateValueToSet
        feedbackText = args.data.feedback

        binding.titleTextView.text = args.data.sessionName
        binding.feedbackText.setText(args.data.feedback)
        binding.feedbackText.requestFocus()
        showKeyboard(binding.feedbackText)

        // After any text change feedbackText is a non-null string, so with original feedback null,
        // typing and then deleting leaves "", which still counts as a change. Invalidating the
        // menu reruns onPrepareMenu to recolour save.
        binding.feedbackText.onTextChanged {
            feedbackText = it.toString()
            activity?.invalidateOptionsMenu()
        }

        binding.rateBar.rating = currentRating
        binding.rateBar.setOnRatingBarChangeListener { _, rating, _ ->
            currentRating = rating
            activity?.invalidateOptionsMenu()
        }
    }

    private val menuProvider =
        object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                menuInflater: MenuInflater,
            ) {
                menuInflater.inflate(R.menu.session_rate, menu)
            }

            // The save title is rebuilt as a coloured span on each prepare, in the primary colour
            // when there are changes and the on-surface colour otherwise.
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                val changed = hasChanges()

                val saveTextColor = ContextCompat.getColor(requireContext(), getColorRes(changed))
                menu
                    .findItem(R.id.saveRating)
                    .setTitle(
                        buildSpannedString {
                            color(saveTextColor) { append(getString(R.string.rate_save_action)) }
                        },
                    )
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Save with nothing changed returns false, so this provider leaves the tap
                // unhandled.
                if (menuItem.itemId == R.id.saveRating && hasChanges()) {
                    // The keyboard is hidden before the request starts, since success navigates
                    // away.
                    view?.let { view -> hideKeyboard(view) }
                    viewModel.rateSession(args.data.sessionId, currentRating, feedbackText, args.eventId)
                    return true
                }
                return false
            }
        }

    /**
     * Both values use exact equality, so a rating moved away and back to the original value counts
     * as unchanged.
     */
    private fun hasChanges(): Boolean = feedbackText != args.data.feedback || currentRating != args.data.currentRateValue

    @ColorRes
    private fun getColorRes(changed: Boolean): Int {
        return if (changed) {
            R.color.colorPrimary
        } else {
            R.color.colorOnSurface
        }
    }

    /**
     * Every check of toolbar availability also hides the keyboard as a side effect.
     */
    override fun isToolbarEnabled(): Boolean {
        view?.let { hideKeyboard(it) }
        return super.isToolbarEnabled()
    }

    /**
     * Recolours the whole view tree in addition to whatever the superclass applies.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        (view as? ViewGroup)?.let {
            it.applyColoring(coloring)
        }
    }
}
