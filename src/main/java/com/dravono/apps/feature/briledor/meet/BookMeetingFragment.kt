/*
 * Shows a booking summary screen for a meeting request built from navigation arguments: the slot's
 * date and times, the people and exhibitor counts, the place label, and a message field. Each
 * summary row's button pops the back stack to the step where that value was chosen and keeps that
 * step. The toolbar submit action sends the arguments plus the trimmed message to the view model.
 * renderContent then reacts to the resulting state: it shows or dismisses a progress dialog and,
 * on success, shows a toast and pops back out of the booking flow.
 */
package com.dravono.apps.feature.briledor.meet

import dateformat.DateDisplayStyle
import dateformat.DateFormatter2 as DateFormatter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.addMenuProvider
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.MeetingBookingParams
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.FragmentBookMeetingBinding
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import javax.inject.Inject
import app.datetime.format.PlaceLabelFormatter
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class BookMeetingFragment : Hilt_BookMeetingFragment<BookMeetingState, BookMeetingViewModel>() {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var countGenerator: CountGenerator

    /**
     * Lazy, so the bundle is read on first use, which has to come after the fragment's arguments
     * are attached or requireArguments throws.
     */
    private val args by lazy { BookMeetingArgs.fromBundle(requireArguments()) }

    /**
     * A single dialog instance is kept so repeated renderContent calls show and dismiss the same
     * dialog.
     */
    private val progressDialog by lazy {
        ProgressDialogFragment.create(
            R.string.booking_in_progress_title,
            R.string.booking_in_progress_message
        )
    }

    private var binding by viewBindingDelegate<FragmentBookMeetingBinding>()

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.book_meeting, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return if (menuItem.itemId == R.id.action_submit) {
                submitMeetingRequest()
                true
            } else {
                false
            }
        }
    }

    private fun submitMeetingRequest() {
        val message = binding.messageInput.text.toString().trim().nullIfBlank()
        // listOfNotNull gives an empty exhibitor list when exhibitorId is null rather than a list
        // holding null.
        viewModel.bookMeeting(
            MeetingBookingParams(
                exhibitorIDs = listOfNotNull(args.requestTarget.exhibitorId),
                participantIDs = args.requestTarget.people.map { it.personId },
                eventId = args.requestTarget.eventId,
                meetingSlotId = args.slot.id,
                placeId = args.place.id,
                message = message
            )
        )
    }

    private fun onExhibitorButtonClick(view: View) {
        // Non-inclusive pop: the exhibitor step stays on top so the user can change that choice;
        // the time and location buttons work the same way.
        findNavController().popBackStack(R.id.exhibitorDestination, false)
    }

    private fun onTimeButtonClick(view: View) {
        findNavController().popBackStack(R.id.timeDestination, false)
    }

    private fun onLocationButtonClick(view: View) {
        findNavController().popBackStack(R.id.locationDestination, false)
    }

    /**
     * Inclusive pop, so the target destination is removed as well. An onSuccessPopUpTo of 0 means the
     * exhibitor step; any other value is used directly as a destination id.
     */
    private fun navigateToSlot() {
        val destination = when (args.onSuccessPopUpTo) {
            0 -> R.id.exhibitorDestination
            else -> args.onSuccessPopUpTo
        }
        findNavController().popBackStack(destination, true)
    }

    override fun createViewModel(): BookMeetingViewModel {
        return ViewModelProvider(this).get(BookMeetingViewModel::class.java)
    }

    override fun renderContent(state: BookMeetingState) {
        // Any state that is not loading, including an error, dismisses the dialog, but only if it
        // is attached.
        if (state.isLoading) {
            progressDialog.show(childFragmentManager, null)
        } else {
            progressDialog.dismissIfAttached()
        }

        // The toast needs a context and is skipped without one, but navigation still runs.
        if (state.isSuccess) {
            context?.let { ctx -> ViewUtils.showToast(ctx, R.string.meeting_booked_toast) }
            navigateToSlot()
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Each of the three summary rows tints its action button with the theme's pressed color.
        arrayOf(binding.timeView, binding.locationView, binding.exhibitorView).forEach {
            it.setPressedColor(coloring.pressedColor)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is set here so that onViewCreated and later callbacks can read it.
        binding = FragmentBookMeetingBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.let {
            val toolbarTitle = getString(R.string.meeting_add_message)
            it.updateTitle(toolbarTitle)
        }

        // Replaces the injected formatter with the one from forEvent for the slot's event, so
        // every format call below uses it.
        dateFormatter = dateFormatter.forEvent(args.slot.eventId)
        val slotBeginsAt = args.slot.beginsAt
        val slotEndsAt = args.slot.endsAt
        // Three values fill meeting_slots_summary in this order: the short date of the start, the
        // start time, and the end time.
        binding.timeView.setMainText(
            getString(
                R.string.meeting_slots_summary,
                dateFormatter.format(slotBeginsAt, DateDisplayStyle.DATE_SHORT),
                dateFormatter.format(slotBeginsAt, DateDisplayStyle.TIME_ONLY),
                dateFormatter.format(slotEndsAt, DateDisplayStyle.TIME_ONLY)
            )
        )
        // countGenerator receives the number of people and the exhibitor count from the request
        // target.
        binding.exhibitorView.setMainText(
            countGenerator.formatCount(args.requestTarget.people.size, args.requestTarget.exhibitorCount)
        )
        binding.locationView.setMainText(PlaceLabelFormatter().joinGroupAndName(args.place.group, args.place.name))

        binding.exhibitorView.setOnButtonClickListener(this::onExhibitorButtonClick)
        binding.timeView.setOnButtonClickListener(this::onTimeButtonClick)
        binding.locationView.setOnButtonClickListener(this::onLocationButtonClick)

        // Tying the provider to viewLifecycleOwner removes the submit menu when the view is
        // destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }
}
