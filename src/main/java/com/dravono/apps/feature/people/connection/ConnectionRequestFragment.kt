/*
 * Screen for sending a connection request with an optional message, or for moving on to book a
 * meeting when slots are passed. The send menu action hands the trimmed text to
 * ConnectionRequestViewModel. render shows a progress dialog while loading and pops the screen
 * once the request succeeded. The message field gets the keyboard on resume and loses it on pause.
 * The book-meeting button turns the first available slot into meeting request arguments and
 * navigates on to participant selection.
 */
package com.dravono.apps.feature.people.connection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import binding.FragmentConnectionRequestBinding
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragmentArgs
import com.dravono.apps.feature.people.PeopleMenus
import com.dravono.apps.feature.people.PeopleStrings
import com.dravono.apps.feature.people.PeopleViewIds
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring

@AndroidEntryPoint
class ConnectionRequestFragment :
    Hilt_ConnectionRequestFragment<ConnectionRequestViewState, ConnectionRequestViewModel>() {

    /**
     * Parsed lazily on first use. requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args by lazy { ConnectionRequestFragmentArgs.fromBundle(requireArguments()) }
    private var binding: FragmentConnectionRequestBinding by viewBindingDelegate()

    /**
     * Kept so the next render can dismiss the dialog shown for the previous state.
     */
    private var progressDialog: ProgressDialogFragment? = null

    override fun createViewModel(): ConnectionRequestViewModel {
        return ViewModelProvider(this).get(ConnectionRequestViewModel::class.java)
    }

    override fun render(state: ConnectionRequestViewState) {
        // A successful request leaves the screen, and the return skips the dialog handling below.
        if (state.requested) {
            findNavController().popBackStack()
            return
        }

        // Every other render dismisses the old dialog first, so at most one dialog is tracked. Any
        // non-loading state, such as an error, removes it.
        progressDialog?.dismissIfAttached()
        progressDialog = null

        if (state.isLoading) {
            progressDialog = ProgressDialogFragment.createMinimal()
            progressDialog?.show(childFragmentManager, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)

        menuInflater.inflate(PeopleMenus.connectionRequest, menu)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectionRequestBinding.inflate(layoutInflater, viewGroup, false)

        return binding.root
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        if (menuItem.itemId == PeopleViewIds.sendRequest) {
            // The message is trimmed before sending, and eventId may be null.
            viewModel.sendRequest(args.userId, args.eventId, binding.message.text.toString().trim())
        }

        // Always defers to super, even after handling the send action.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        ViewUtils.hideKeyboard(binding.message)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        ViewUtils.showKeyboard(binding.message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.let { listener ->
            listener.updateTitle(String.format(getString(PeopleStrings.connect_with), args.userName))
        }

        // The button shows only when slots were passed, which matches sendConnectionRequest
        // returning early without them.
        binding.bookMeetingButton.visibility = if (args.slots == null) View.GONE else View.VISIBLE

        binding.bookMeetingButton.setOnClickListener { sendConnectionRequest() }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        ColoringUtils.colorEditText(binding.message, coloring)
    }

    private fun sendConnectionRequest() {
        val slot = args.slots ?: return

        val directions = ConnectionRequestFragmentDirections.actionToConnectionRequest()

        // Builds meeting request params from the slot's first available time, its event id and a
        // one-element participant list. The null fields stay unset, and
        // PeopleViewIds.connectionRequest is passed as the second argument.
        val fragmentArgs = SelectParticipantsFragmentArgs(
            MeetingRequestParams(
                slot.firstAvailableSlot,
                null,
                MeetingRequestTarget(
                    slot.eventId,
                    null,
                    listOf(slot.requestParticipant)
                )
            ),
            PeopleViewIds.connectionRequest
        )

        // Navigates by the action's id with this explicitly built bundle instead of arguments
        // carried by the directions object.
        findNavController().navigate(directions.actionId, fragmentArgs.toBundle())
    }


}
