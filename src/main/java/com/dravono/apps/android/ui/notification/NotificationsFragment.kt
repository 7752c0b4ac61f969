/*
 * Shows the notifications screen: a paged list of requests and activities, with each tap on a row
 * turned into a view model call or a navigation. The adapter reports row actions through this
 * fragment's callback methods. Simple actions such as accept, reject or mark-seen go to the view
 * model. The view model answers through its observed state, which handleEvents turns into a
 * meeting screen, a profile or the time-conflict sheet, and the sheet's buttons come back through
 * onAction. The error and empty states share one error view whose content depends on whether the
 * user is signed in.
 */
package com.dravono.apps.android.ui.notification

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.android.AppNavigator
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.SessionActivity
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequest2
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequest2
import com.dravono.apps.android.ui.notification.request.model.Request2
import com.dravono.apps.android.ui.notification.request.model.Requester
import app.notification.activity.ConnectionActivity as ConnectionActivity2
import app.notification.activity.EventActivity
import app.notification.activity.ExhibitorActivity
import app.notification.activity.ExhibitorCarouselInfo
import app.notification.activity.MeetingActivity2
import app.notification.activity.WebPageActivity
import app.ui.binding.FragmentNotificationsBinding
import app.ui.model.EventPersonMapper
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickNegativeButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickPositiveButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.DismissSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment
import com.dravono.apps.core.ui.permissionrequest.PermissionType
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselContext
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.rate.RateSessionData
import com.dravono.apps.feature.sessions.rate.SessionRateFragmentArgs
import com.dravono.apps.android.seamless.R
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import app.person.context.PersonContext
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsFragment :
    Hilt_NotificationsFragment<NotificationItem, ViewState, NotificationsViewModel>(),
    NotificationsRecyclerAdapter.Callbacks, ToolbarFragment, TimeConflictBottomSheetListener {

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. The result lambda is empty, so this screen does not react to
     * whether the permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Created once per fragment instance, so it outlives each view; the binding's cleanup below
     * detaches it from the RecyclerView.
     */
    private val adapter: NotificationsRecyclerAdapter = NotificationsRecyclerAdapter(this, this)

    override fun getAdapter(): NotificationsRecyclerAdapter = adapter

    override val toolbar: Toolbar
        get() = binding.toolbarLayout.toolbarIncluded.toolbarView

    /**
     * Clearing the RecyclerView's adapter when the binding is released unregisters the view from
     * the long-lived adapter, so the adapter does not keep a destroyed view hierarchy reachable.
     */
    private var binding: FragmentNotificationsBinding by viewBindingDelegate {
        it.recyclerView.adapter = null
    }

    override fun createViewModel(): NotificationsViewModel =
        ViewModelProvider(this).get(NotificationsViewModel::class.java)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        // The binding must be assigned here, before the PagingViews below and every later accessor
        // such as toolbar read it.
        binding = FragmentNotificationsBinding.inflate(
            inflater,
            parent,
            false
        )

        // The fourth view slot is passed as null, so this screen supplies no view for it.
        return binding.run {
            PagingViews(
                root,
                binding.recyclerView,
                swipeRefresh,
                null,
            )
        }
    }

    companion object {
        private const val PERMISSION_INFO_DIALOG_TAG = "PERMISSION_INFO_DIALOG_TAG"
    }

    /**
     * Signed-in users get the empty title and message with no action button. Guests get a login
     * explanation and a login button whose only effect is viewModel.reloadItems().
     */
    override fun showErrorState() {
        binding.errorView.apply {
            isVisible = true

            if (viewModel.isSignedIn) {
                title = getString(R.string.notifications_empty_title)
                message = getString(R.string.notifications_empty_message)
                actionText = null
            } else {
                message = getString(R.string.notifications_empty_view_explanation_guest)
                actionText = getString(R.string.common_login)
                setOnActionClickedListener {
                    viewModel.reloadItems()
                }
            }
        }
    }

    /**
     * An empty list and a failed load therefore look identical on screen.
     */
    override fun showEmptyState() {
        // The empty state is handled by [showErrorState]
        showErrorState()
    }

    /**
     * Only the error view is hidden; the list itself is left as the base class set it.
     */
    override fun hideEmptyState() {
        binding.errorView.isVisible = false
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        binding.errorView.applyColoring(coloring)
    }

    /**
     * The cache is cleared before the base class's onCreate runs, and again on every re-creation
     * of the fragment, including after a configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clear the cache of notifications.
        viewModel.clearRemoteCache()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first so that recyclerView exists before its item animator is cast;
        // the cast throws if the animator is not a SimpleItemAnimator.
        super.onViewCreated(view, savedInstanceState)

        // Disable change animations of the list items
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again for each new view.
        viewModel.state.observe(viewLifecycleOwner) {
            handleEvents(it)
        }

        val context = requireContext()

        // Checked on every view creation; showPermissionInfo looks up the dialog's tag, so
        // repeated checks do not stack dialogs.
        if (!ViewUtils.areNotificationsEnabled(context)) {
            showPermissionInfo()
        }
    }

    /**
     * OpenMeeting starts the meeting screen built by navigator from the user id, name and meeting
     * URL. OpenConnectionRequest opens the requester's profile, and OpenRequest shows the
     * time-conflict sheet.
     */
    private fun handleEvents(event: NotificationsEvent) {
        when (event) {
            // Navigation
            is NotificationsEvent.OpenMeeting -> {
                startActivity(navigator.createMeetingActivityIntent(requireContext(), event.userId, event.username, event.meetingUrl))
            }
            is NotificationsEvent.OpenConnectionRequest -> openProfile(event.requester)

            is NotificationsEvent.OpenRequest -> showTimeConflictSheet(event)
        }
    }

    /**
     * Both requester kinds are mapped into the same person model, so the people carousel opens on
     * that single person.
     */
    private fun openProfile(user: Requester) {
        val connectionTarget = when (user) {
            is Requester.EventPersonRequester -> EventPersonMapper.fromEventPerson(user.simpleEventPerson)
            is Requester.UserRequester -> EventPersonMapper.fromUser(user.simpleUser)
        }
        startActivity(PeopleCarouselActivity.createForUser(requireContext(), connectionTarget, null))
    }

    override fun onChatButtonClicked(profile: Requester) {
        // Returns without doing anything if the fragment is detached or if no chat participant can
        // be built.
        val context = context ?: return

        val dest = toChatParticipant(profile) ?: return

        val intent = ChatRoomActivity.createUserIntent(
            context,
            dest.userId,
            dest.eventId,
            null,
            false
        )

        startActivity(intent)
    }

    /**
     * An event-person requester without a userId yields null, so the chat tap is ignored. A
     * community context gives a null eventId, while an event context carries its id: a person with
     * userId "u1" in event "e9" becomes ChatParticipant("u1", "e9"). User requesters always get a
     * null eventId.
     */
    private fun toChatParticipant(profile: Requester): ChatParticipant? {
        return when (profile) {
            is Requester.EventPersonRequester -> {
                val userId = profile.simpleEventPerson.userId ?: return null

                val eventId = when (val context = profile.simpleEventPerson.context) {
                    is PersonContext.CommunityContext -> null
                    is PersonContext.EventContext -> context.eventId
                }

                ChatParticipant(
                    userId = userId,
                    eventId = eventId
                )
            }
            is Requester.UserRequester -> {
                ChatParticipant(
                    userId = profile.simpleUser.userId,
                    eventId = null
                )
            }
        }
    }

    override fun onHeaderActionButtonClicked(header: HeaderItem2) {
        openSection(header.id)
    }

    /**
     * "activities" and any unknown id both map to null. A null result marks all activities as seen
     * instead of navigating: "meeting_requests" navigates and marks nothing, while "activities" or
     * "xyz" stays here and calls markAllActivitiesAsSeen.
     */
    private fun openSection(id: String) {
        val navDirections = when (id) {
            "activities" -> null
            "connection_requests" -> NotificationsDirections.connectionRequests()
            "meeting_requests" -> NotificationsDirections.meetingRequests()
            else -> null
        }

        if (navDirections != null) {
            findNavController().navigate(navDirections)
        }

        if (navDirections == null) {
            viewModel.markAllActivitiesAsSeen()
        }
    }

    /**
     * Uses the same routing as the header button, so both entry points behave identically for each
     * section id.
     */
    override fun onSeeAllClicked(group: NotificationSection) {
        openSection(group.id)
    }

    override fun onConnectionRequestClicked(request: ConnectionRequest2) {
        viewModel.openConnectionRequest(request.id)
    }

    /**
     * Acceptance is routed through onRequestClicked with the whole request, while rejection below
     * passes only the id to rejectRequest.
     */
    override fun onRequestAccepted(request: Request2) {
        viewModel.onRequestClicked(request)
    }

    override fun onRequestRejected(request: Request2) {
        viewModel.rejectRequest(request.id)
    }

    override fun onMeetingCallClicked(activity: MeetingActivity2) {
        viewModel.openActivity(activity)
    }

    override fun onMeetingRequestClicked(request: MeetingRequest2) {
        viewModel.openMeetingRequest(request.id)
    }

    /**
     * showActionButtons is passed through unchanged, together with the full request.
     */
    override fun onViewTimeConflictButtonClicked(request: MeetingRequest2, showActionButtons: Boolean) {
        viewModel.openRequestDetails(request, showActionButtons)
    }

    override fun onViewTimeConflictsClicked(activity: MeetingActivity2) {
        viewModel.openActivityRequest(activity)
    }

    /**
     * A meeting activity only updates its state through the view model. Connection, web page,
     * event, exhibitor and session activities navigate directly from here, and any other subtype
     * is ignored.
     */
    override fun onClicked(activity: Activity) {
        when (activity) {
            is MeetingActivity2 -> {
                viewModel.updateActivityState(activity)
            }
            is ConnectionActivity2 -> {
                openProfile(activity.user)
            }
            is WebPageActivity -> {
                openWebPage(activity.url, activity.title)
            }
            is EventActivity -> {
                openEvent(activity.event.id)
            }
            is ExhibitorActivity -> {
                openExhibitorCarousel(activity.exhibitor)
            }
            is SessionActivity -> {
                openSessionCarousel(activity.sessionInfo.sessionId, activity.sessionInfo.event.id)
            }
        }
    }

    override fun onSeen(activity: Activity) {
        viewModel.markActivityAsSeen(activity)
    }

    /**
     * A missing previous rating becomes 0f. For example, a first rating of 4 gives rateValueToSet
     * 4.0 and currentRateValue 0.0, and the existing comment is carried as feedback. Navigation
     * uses the destination id with the generated args bundle.
     */
    override fun onRate(
        activity: SessionRateActivity,
        rating: Float
    ) {
        val data = RateSessionData(
            sessionId = activity.sessionInfo.sessionId,
            sessionName = activity.sessionInfo.title,
            rateValueToSet = rating,
            currentRateValue = activity.previousRating ?: 0f,
            feedback = activity.comment
        )
        findNavController().navigate(
            R.id.nav_session_rate,
            SessionRateFragmentArgs(
                data = data,
                eventId = activity.sessionInfo.event.id
            ).toBundle()
        )
    }

    /**
     * The negative button rejects and the positive button accepts the meeting by its id;
     * dismissing the sheet refreshes the list.
     */
    override fun onAction(event: TimeConflictEvent) {
        when (event) {
            is ClickNegativeButton -> viewModel.rejectMeetingRequest(event.meetingId)
            is ClickPositiveButton -> viewModel.acceptMeetingRequest(event.meetingId)
            is DismissSheet -> viewModel.refresh()
        }
    }

    // region Navigation
    private fun showTimeConflictSheet(event: NotificationsEvent.OpenRequest) {
        // The sheet is shown on the child fragment manager with no tag.
        TimeConflictBottomSheetFragment
            .newInstance(event.showActionButtons, event.eventId, event.meetingId)
            .show(childFragmentManager, null)
    }

    private fun openEvent(eventId: String) {
        // Does nothing when detached. Otherwise it builds a VIEW intent for the event deep link
        // aimed explicitly at MainActivity; CLEAR_TOP finishes any activities above an existing
        // MainActivity, and that instance receives the link.
        this.context?.also { context ->
            val uri = LinkNavigator.eventUrl(eventId).toUri()

            Intent(Intent.ACTION_VIEW, uri).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this.component = ComponentName(context, MainActivity::class.java)
            }.also {
                startActivity(it)
            }
        }
    }

    private fun openExhibitorCarousel(exhibitor: ExhibitorCarouselInfo) {
        // Only the action id of the generated directions is used; the arguments come from the
        // bundle built below.
        val directions = NotificationsDirections.exhibitorCarousel()
        // Builds a one-item carousel filtered by the exhibitor's event: orderedIds holds only this
        // exhibitor and selectedIndex 0 points at it.
        val args = ExhibitorsActivity.createBundleForFactory(
            exhibitorsFactory = ExhibitorFragmentFactory.create(
                filterParams = ExhibitorCarouselContext.Event(exhibitor.eventId),
                orderedIds = listOf(exhibitor.exhibitor),
                selectedIndex = 0
            )
        )

        findNavController().navigate(directions.actionId, args)
    }

    private fun openSessionCarousel(sessionId: String, eventId: String) {
        // Returns silently when the fragment is detached.
        val context = context ?: return

        val intent = ProgramCarouselActivity.startForProgramId(context, sessionId, eventId)
        startActivity(intent)
    }

    private fun openWebPage(url: String, title: String) {
        // Returns silently when the fragment is detached.
        val context = context ?: return

        val intent = WebViewActivity.createIntent(
            context = context,
            url = url,
            title = title,
        )
        startActivity(intent)
    }
    // endregion

    private fun showPermissionInfo() {
        // The tag lookup keeps a second dialog from being added while one is already attached, for
        // example after the view is re-created. The dialog hands the permission to launch to
        // permissionLauncher.
        if (childFragmentManager.findFragmentByTag(PERMISSION_INFO_DIALOG_TAG) == null) {
            PermissionInfoDialogFragment.newInstance(permissionType = PermissionType.POST_NOTIFICATION, onRequestSinglePermission = { permission ->
                permissionLauncher.launch(permission)
            })
                .show(childFragmentManager, PERMISSION_INFO_DIALOG_TAG)
        }
    }

}
