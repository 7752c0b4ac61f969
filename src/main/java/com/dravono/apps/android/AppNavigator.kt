/*
 * Turns navigation requests from feature modules into Intents for concrete Android screens, each
 * built by the target activity's own factory method. One injectable class implements the navigator
 * interfaces for core UI, chat, login, scan, people, visits, sessions, exhibitors, meetings,
 * onboarding and maps. Feature code can therefore ask for a screen without referring to the
 * activity classes. The class keeps no state. Each method only converts arguments and returns the
 * Intent for the caller to launch, and several methods from different interfaces end in the same
 * factory call.
 */
package com.dravono.apps.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt
import app.event.BookmarkContext
import app.exhibitor2.Exhibitor
import app.map.MapParameters
import app.product.presentation.ProductItem
import app.program.Program
import app.ui.model.ConnectionTarget
import app.ui.model.Editable2
import vonage.VonageConfig
import com.dravono.apps.android.ui.edit.GenericEditActivity
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.main.SessionExpiredActivity
import androidx.core.net.toUri
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity
import com.dravono.apps.feature.exhibitors.ExhibitorContextMapper
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.login.LoginNavigator
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.dravono.apps.feature.meetings.MeetingActivity
import com.dravono.apps.feature.meetings.MeetingNavigator
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.scan.ScanNavigator
import com.dravono.apps.feature.sessions.SessionsNavigator
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.legacy.phone.OnboardingNavigator
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import com.dravono.apps.maps.MapIndoorsActivity
import com.dravono.apps.maps.MapNavigator
import javax.inject.Inject

/**
 * Implements eleven navigator interfaces and has no fields, so one shared instance can serve every
 * caller; it needs no construction arguments.
 */
class AppNavigator @Inject constructor() :
    CoreUINavigator,
    ChatNavigator,
    LoginNavigator,
    ScanNavigator,
    PeopleNavigator,
    BrileDorNavigator,
    SessionsNavigator,
    ExhibitorNavigator,
    MeetingNavigator,
    OnboardingNavigator,
    MapNavigator {

    /**
     * Passes five arguments to ChatRoomActivity.createUserIntent, with no asSelfUser flag, so the
     * factory's own handling of that missing argument applies.
     */
    override fun chatUserActivity(
        context: Context,
        // The user to chat with
        userId: String,
        eventId: String?,
        userName: String?,
        initVideo: Boolean
    ): Intent = ChatRoomActivity.createUserIntent(context, userId, eventId, userName, initVideo)

    /**
     * This is the only chat overload that forwards asSelfUser, so callers that need to choose that
     * flag must use it.
     */
    override fun createChatRoomActivityIntent(
        context: Context,
        userId: String,
        eventId: String?,
        title: String?,
        initVideo: Boolean,
        asSelfUser: Boolean,
    ) = ChatRoomActivity.createUserIntent(context, userId, eventId, title, initVideo, asSelfUser)

    override fun createEventAccessDeniedActivity(context: Context) = EventAccessDeniedActivity.createIntent(context)

    override fun createExhibitorActivityIntent(
        context: Context,
        exhibitors: List<Exhibitor>,
        index: Int
    ) = ExhibitorsActivity.newIntentForExhibitors(context, exhibitors, index)

    /**
     * Builds the intent in two steps: first a fragment factory from the mapped context, the ids
     * and the index, then a bundle made from that factory. Only the bundle and the colour reach
     * ExhibitorsActivity.newIntent.
     */
    override fun createExhibitorsActivityIntent(
        context: Context,
        exhibitorContext: BookmarkContext,
        ids: List<String>,
        index: Int,
        @ColorInt color: Int
    ): Intent {
        // ExhibitorContextMapper.map converts the BookmarkContext into the form
        // ExhibitorFragmentFactory.create accepts; ids and index pass through unchanged.
        val fragmentFactory = ExhibitorFragmentFactory.create(
            ExhibitorContextMapper.map(exhibitorContext),
            ids,
            index
        )
        return ExhibitorsActivity.newIntent(
            context,
            ExhibitorsActivity.createBundleForFactory(fragmentFactory),
            color
        )
    }

    override fun createMapsPeopleActivityIntent(
        context: Context,
        mapParameters: MapParameters,
        @ColorInt color: Int
    ): Intent = MapIndoorsActivity.createIntent(context, mapParameters)

    /**
     * manageMeetingUrl may be null and is passed through as it is, so MeetingActivity.createIntent
     * must accept a missing URL.
     */
    override fun createMeetingActivityIntent(
        context: Context,
        eventId: String,
        meetingId: String,
        manageMeetingUrl: String?
    ): Intent = MeetingActivity.createIntent(context, eventId, meetingId, manageMeetingUrl)

    /**
     * This builds the same BrileDorActivity intent as createVisitsActivityIntent; both interfaces
     * resolve to one screen.
     */
    override fun createBrileDorActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color: Int
    ): Intent = BrileDorActivity.createIntent(context, eventId, eventName, tabs, defaultTab, color)

    /**
     * Makes the same call as the userDetails overload that takes a ConnectionTarget and an
     * eventId, so both routes open the same screen.
     */
    override fun createPeopleCarouselActivityIntent(
        context: Context,
        user: ConnectionTarget,
        eventId: String?
    ): Intent = PeopleCarouselActivity.createForUser(context, user, eventId)

    /**
     * Takes an in-memory list and a position, unlike the overload that takes a single productId
     * and a ContentContext.
     */
    override fun createProductCarouselActivityIntent(context: Context, products: List<ProductItem>, position: Int): Intent =
        ProductCarouselActivity.createIntent(context, products, position)

    /**
     * programDetails makes the same startForPrograms call, so both routes show the same carousel.
     */
    override fun createProgramCarouselActivityIntent(
        context: Context,
        program: List<Program>,
        position: Int
    ): Intent = ProgramCarouselActivity.startForPrograms(context, program, position)

    override fun createRegistrationWebViewActivity(context: Context, eventId: String, eventSlug: String): Intent =
        RegistrationWebViewActivity.createIntent(context, eventId, eventSlug)

    override fun createLoginWebViewActivity(context: Context, eventId: String?, shouldPerformLogin: Boolean): Intent =
        LoginWebViewActivity.createIntent(context, eventId, shouldPerformLogin)

    override fun createVisitsActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color: Int
    ): Intent = BrileDorActivity.createIntent(context, eventId, eventName, tabs, defaultTab, color)

    /**
     * The caller's ContentContext is converted into a BookmarkContext whose state is always
     * Unbookmarked. An Event gives an EventContext with its eventId, and a Community gives a
     * CommunityContext with its communityId.
     */
    override fun exhibitorDetails(
        context: Context,
        exhibitorId: String,
        contentContext: ContentContext
    ): Intent = ExhibitorsActivity.newIntentForId(
        context,
        exhibitorId,
        when (contentContext) {
            is ContentContext.Event -> BookmarkContext.EventContext(contentContext.eventId, BookmarkState.Unbookmarked)
            is ContentContext.Community -> BookmarkContext.CommunityContext(
                bookmark = BookmarkState.Unbookmarked,
                communityId = contentContext.communityId
            )
        }
    )

    override fun genericEditActivity(
        context: Context,
        title: String,
        editables: List<Editable2>
    ): Intent {
        return GenericEditActivity.createIntent(context, title, editables)
    }

    /**
     * Returns the literal "data" on every call; any code that stores or reads the edit data under
     * this key depends on that exact string.
     */
    override fun genericEditActivityKeyData(): String {
        return "data"
    }

    /**
     * Uses MainActivity.newUriIntent for an already parsed Uri, while universalLinkActivity builds
     * its own ACTION_VIEW intent from a string.
     */
    override fun mainActivity(
        context: Context,
        uri: Uri
    ): Intent = MainActivity.newUriIntent(context, uri)

    override fun mainActivityIntent(context: Context): Intent = MainActivity.newIntent(context)

    /**
     * Passes no eventId, unlike createPeopleCarouselActivityIntent and the userDetails overload
     * that take a ConnectionTarget.
     */
    override fun personDetails(
        context: Context,
        profile: ConnectionTarget
    ): Intent = PeopleCarouselActivity.createForUser(context, profile)

    override fun programDetails(
        context: Context,
        allProgram: List<Program>,
        index: Int
    ): Intent = ProgramCarouselActivity.startForPrograms(context, allProgram, index)

    override fun sessionExpiredActivity(context: Context): Intent {
        return SessionExpiredActivity.newIntent(context)
    }

    /**
     * The fourth argument is always true here; callers cannot change it through this method.
     */
    override fun signUpIntent(
        context: Context,
        refreshToken: String,
        accessToken: String
    ): Intent = SignupOnboardingActivity.createIntent(context, refreshToken, accessToken, true)

    /**
     * Converts the string to a Uri with toUri and names MainActivity as the explicit component.
     * The link is therefore delivered to this app's main screen rather than resolved against other
     * apps.
     */
    override fun universalLinkActivity(context: Context, universalLink: String): Intent =
        Intent(Intent.ACTION_VIEW, universalLink.toUri(), context, MainActivity::class.java)

    /**
     * Looks the user up by id without event scope; the three-argument userDetails overload adds an
     * eventId.
     */
    override fun userDetails(context: Context, userId: String): Intent = PeopleCarouselActivity.createForUserId(context, userId)

    override fun vonageVideoActivityIntent(context: Context, config: VonageConfig, eventId: String): Intent =
        VonageVideoActivity.createIntentWithConfig(context, config, eventId)

    override fun welcomeActivity(context: Context): Intent = WelcomeActivity.createIntent(context)

    /**
     * Four-argument chat overload: no initVideo or asSelfUser flags are passed, so
     * createUserIntent's own handling of the missing arguments applies.
     */
    override fun createChatRoomActivityIntent(
        context: Context,
        chatParticipantId: String,
        eventId: String?,
        title: String?,
    ): Intent {
        return ChatRoomActivity.createUserIntent(context, chatParticipantId, eventId, title)
    }

    /**
     * Opens a carousel over several users starting at position, while the single-user overloads
     * call createForUser instead.
     */
    override fun createPeopleCarouselActivityIntent(
        context: Context,
        users: List<ConnectionTarget>,
        position: Int,
        eventId: String?
    ): Intent = PeopleCarouselActivity.createForUsers(context, users, position, eventId)

    override fun createProductCarouselActivityIntent(context: Context, productId: String, contentContext: ContentContext): Intent =
        ProductCarouselActivity.createIntentForProduct(context, productId, contentContext)

    /**
     * Uses startForProgram with one Program, not startForPrograms with a list and an index.
     */
    override fun createProgramCarouselActivityIntent(context: Context, program: Program): Intent =
        ProgramCarouselActivity.startForProgram(context, program)

    override fun userDetails(context: Context, user: ConnectionTarget, eventId: String?): Intent =
        PeopleCarouselActivity.createForUser(context, user, eventId)

    /**
     * Opens an existing room by id through ChatRoomActivity.createIntent with null as the second
     * argument, not through createUserIntent like the user-based overloads.
     */
    override fun createChatRoomActivityIntent(
        context: Context,
        chatRoomId: String,
    ): Intent = ChatRoomActivity.createIntent(context, chatRoomId, null)

    override fun userDetails(
        context: Context,
        userId: String,
        eventId: String?
    ): Intent = PeopleCarouselActivity.createForUserId(context, userId, eventId)
}
