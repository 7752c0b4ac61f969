/*
 * Builds the Intents, one Bundle and one PendingIntent that open the app's screens for the
 * community feature, as the CommunityNavigator implementation. Most methods forward their
 * arguments to a static factory on the target activity. The class holds no state, so its methods
 * can be called in any order. Only three methods do more than forward: one exhibitor overload
 * turns a bookmark context and id list into a fragment factory bundle, createExhibitorBundle picks
 * an exhibitor source from the reference's subtype, and the pending-intent method builds a deep
 * link through the fragment's navigation controller.
 */
package app.navigator

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.conversation.list.ConversationsActivity
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.feature.community.event.details.EventFragmentArgs
import com.dravono.apps.feature.exhibitors.ExhibitorContextMapper
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory
import com.dravono.apps.feature.exhibitors.ExhibitorSource
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.ExhibitorsActivityArgs
import com.dravono.apps.feature.exhibitors.list.ExhibitorListDataConfiguration
import com.dravono.apps.feature.exhibitors.list.ExhibitorListUiConfig
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.items.list.ProductsActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import com.dravono.apps.feature.briledor.MyCommunityVisitsActivity
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.list.PeopleListActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.dravono.apps.maps.MapIndoorsActivity
import app.event.BookmarkContext
import app.community.BookmarkTab
import app.map.MapParameters
import app.navigation.ExhibitorActivityBundleArgs
import app.navigation.ExhibitorReference
import app.navigation.ProductActivityParams
import javax.inject.Inject

/**
 * The empty injectable constructor lets the dependency-injection graph create this navigator with
 * no arguments, and since it has no fields one instance can serve every caller.
 */
class DefaultCommunityNavigator @Inject constructor() : CommunityNavigator {
    /**
     * Opens the exhibitor screen for one id, passing all five arguments in order; the nullable
     * redirection source and the auto-bookmark flag are handed over unchanged.
     */
    override fun createExhibitorsActivityIntent(
        context: Context,
        exhibitorId: String,
        exhibitorContext: BookmarkContext,
        autoBookmarkAfterLoadingExhibitor: Boolean,
        redirectionSource: String?
    ): Intent {
        return ExhibitorsActivity.newIntentForId(
           context,
           exhibitorId,
           exhibitorContext,
           autoBookmarkAfterLoadingExhibitor,
           redirectionSource
       )
    }

    /**
     * Opens the exhibitor screen for paging through a list. For example, ids ["a", "b", "c"] with
     * index 1 gives a factory whose selected index is 1. The index is passed on unchecked, so any
     * range rule belongs to the factory.
     */
    override fun createExhibitorsActivityIntent(
        context: Context,
        exhibitorContext: BookmarkContext,
        ids: List<String>,
        index: Int,
        @ColorInt color: Int
    ): Intent {
        // Converts the bookmark context into the filter parameters the fragment factory expects.
        val filterParams = ExhibitorContextMapper.map(exhibitorContext)
        val factory = ExhibitorFragmentFactory.create(
            filterParams = filterParams,
            orderedIds = ids,
            selectedIndex = index
        )

        // Serialises the factory into the bundle that becomes the activity's start-destination
        // arguments.
        val bundle = ExhibitorsActivity.createBundleForFactory(factory)

        // The colour goes onto the intent here rather than into the factory.
        return ExhibitorsActivity.newIntent(
            context = context,
            startDestArgs = bundle,
            color = color
        )
    }

    /**
     * Arguments are positional, so their order must match createIntent's parameter order: context,
     * event name, title, colour, view id.
     */
    override fun createConversationsActivityIntent(
        context: Context,
        eventName: String,
        title: String,
        @ColorInt color: Int,
        viewId: String
    ): Intent {
        return ConversationsActivity.createIntent(context, eventName, title, color, viewId)
    }

    /**
     * Builds a back stack that opens eventFragment in the nav_main graph, hosted by MainActivity.
     * The community id is stored in the args as communitySlug. findNavController throws if the
     * fragment is not inside a navigation host. Because the request code is fixed, every call
     * refers to the same PendingIntent, so FLAG_UPDATE_CURRENT replaces the extras of any earlier
     * one still pending. The !! throws if no PendingIntent is returned.
     */
    override fun createEventFragmentPendingIntent(
        eventId: String,
        communityId: String,
        fragment: Fragment
    ): PendingIntent = EventFragmentArgs(eventId, communitySlug = communityId).toBundle()
        .let { bundle ->
            NavHostFragment.findNavController(fragment).createDeepLink().setGraph(R.navigation.nav_main)
                .setDestination(R.id.eventFragment)
                .setArguments(bundle)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .getPendingIntent(133, PendingIntent.FLAG_UPDATE_CURRENT)!!
        }

    /**
     * A ShowEventRegistration reference becomes an id-based source and an AccessDenied reference
     * becomes a group source. Because the when is an expression with no else branch, a new
     * reference kind will not compile until it gets a branch here.
     */
    override fun createExhibitorBundle(exhibitorActivityBundleArgs: ExhibitorActivityBundleArgs): Bundle {
        val source = when (val ref = exhibitorActivityBundleArgs.reference) {
            is ExhibitorReference.ShowEventRegistration -> ExhibitorSource.Ids(ref.value)
            is ExhibitorReference.AccessDenied -> ExhibitorSource.Group(ref.value)
        }
        // The event id and slug go into the data configuration and the colour is stored in the
        // args themselves. Both UI config values are left null.
        return ExhibitorsActivity.createBundle(
            ExhibitorsActivityArgs(
                source = source,
                dataConfiguration = ExhibitorListDataConfiguration(exhibitorActivityBundleArgs.eventId, exhibitorActivityBundleArgs.eventSlug),
                uiConfig = ExhibitorListUiConfig(null, null),
                color = exhibitorActivityBundleArgs.color
            )
        )
    }

    /**
     * Opens the exhibitor screen with start-destination arguments the caller has already built,
     * adding only the colour.
     */
    override fun createExhibitorsActivityIntent(
        context: Context,
        startDestArgs: Bundle,
        @ColorInt color: Int
    ): Intent {
        return ExhibitorsActivity.newIntent(
            context = context,
            startDestArgs = startDestArgs,
            color = color
        )
    }

    /**
     * The event id may be null and is forwarded unchanged along with the login flag.
     */
    override fun createLoginWebViewActivity(
        context: Context,
        eventId: String?,
        shouldPerformLogin: Boolean
    ): Intent {
        return LoginWebViewActivity.createIntent(
            context,
            eventId,
            shouldPerformLogin
        )
    }

    override fun createMainActivityIntent(context: Context): Intent {
        return MainActivity.newIntent(context)
    }

    /**
     * Forwards the context and map parameters to the indoor map screen.
     */
    override fun createMapsPeopleActivityIntent(context: Context, mapParameters: MapParameters, @ColorInt color: Int): Intent {
        return MapIndoorsActivity.createIntent(context, mapParameters)
    }

    /**
     * Named arguments make the different order of viewName and tabs here harmless.
     */
    override fun createMyCommunityActivityIntent(
        context: Context,
        communityId: String,
        viewName: String,
        tabs: List<BookmarkTab>,
        @ColorInt color: Int
    ): Intent {
        return MyCommunityVisitsActivity.newIntent(
            context = context,
            communityId = communityId,
            tabs = tabs,
            viewName = viewName,
            color = color,
        )
    }

    /**
     * Forwards the tab configuration and the tab to open first, positionally, in the order
     * createIntent declares.
     */
    override fun createBrileDorActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color: Int
    ): Intent {
        return BrileDorActivity.createIntent(context, eventId, eventName, tabs, defaultTab, color)
    }

    /**
     * Opens the people carousel on a single user, scoped to the given event.
     */
    override fun createPeopleCarouselActivityIntent(
        context: Context,
        userId: String,
        eventId: String
    ): Intent {
        return PeopleCarouselActivity.createForUserId(
            context,
            userId,
            eventId
        )
    }

    /**
     * Opens the people list for the given view, with the label and colour used for its header.
     */
    override fun createPeopleListActivityIntent(context: Context, viewId: String, contentContext: ContentContext, label: String, @ColorInt color: Int): Intent {
        return PeopleListActivity.newIntent(
            context = context,
            viewId = viewId,
            contentContext = contentContext,
            label = label,
            color = color
        )
    }

    /**
     * Opens the product carousel on one product, within the given content context.
     */
    override fun createProductCarouselActivityIntent(
        context: Context,
        productId: String,
        contentContext: ContentContext
    ): Intent {
        return ProductCarouselActivity.createIntentForProduct(
           context = context,
           productId = productId,
           contentContext = contentContext
       )
    }

    /**
     * Unpacks the parameter object; its title becomes the screen's label.
     */
    override fun createProductsActivityIntent(context: Context, productActivityParams: ProductActivityParams): Intent {
        return ProductsActivity.createIntent(
            context = context,
            viewId = productActivityParams.viewId,
            categoryId = productActivityParams.categoryId,
            contentContext = productActivityParams.contentContext,
            label = productActivityParams.title,
            color = productActivityParams.color
        )
    }

    /**
     * Opens the program carousel on a single program by id, within the given event.
     */
    override fun createProgramCarouselActivityIntent(
        context: Context,
        programId: String,
        eventId: String
    ): Intent {
        return ProgramCarouselActivity.startForProgramId(
            context,
            programId,
            eventId
        )
    }

    /**
     * Live mode builds the carousel from the view's playlist instead of a single program id.
     */
    override fun createProgramCarouselLiveModeIntent(
        context: Context,
        viewId: String,
        eventId: String,
        label: String,
        @ColorInt color: Int
    ): Intent {
        return ProgramCarouselActivity.startForPlaylist(
            context = context,
            eventId = eventId,
            viewId = viewId,
            label = label,
            color = color
        )
    }

    /**
     * Opens the program list for a view within an event, with its label and colour.
     */
    override fun createProgramListActivityIntent(context: Context, viewId: String, eventId: String, label: String, @ColorInt color: Int): Intent {
        return ProgramListActivity.createIntent(
            context = context,
            viewId = viewId,
            eventId = eventId,
            label = label,
            color = color
        )
    }

    /**
     * Both the event id and the slug are needed, and neither may be null.
     */
    override fun createRegistrationWebViewActivity(context: Context, eventId: String, eventSlug: String): Intent {
        return RegistrationWebViewActivity.createIntent(
            context = context,
            eventId = eventId,
            eventSlug = eventSlug)
    }

    /**
     * Title and web-view context are optional and forwarded as null when absent; displayToolbar
     * controls whether the toolbar is shown.
     */
    override fun createWebViewActivityIntent(
        context: Context,
        url: String,
        title: String?,
        displayToolbar: Boolean,
        webViewContext: WebViewContext?
    ): Intent = WebViewActivity.createIntent(
        context = context,
        url = url,
        title = title,
        displayToolbar = displayToolbar,
        webViewContext = webViewContext
    )
}
