package com.dravono.apps.feature.community

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import app.community.BookmarkTab
import app.event.BookmarkContext
import app.map.MapParameters
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.navigations.ExhibitorNavigation
import com.dravono.apps.core.ui.navigations.WebViewNavigation
import com.dravono.apps.core.ui.web.web.WebViewContext
import app.navigation.ExhibitorActivityBundleArgs
import app.navigation.ProductActivityParams

interface CommunityNavigator : ExhibitorNavigation,
    WebViewNavigation{

    /**
     * Create mainActivityIntent [Intent] targeting MainActivity
     */
    fun createMainActivityIntent(context : Context) : Intent

    /**
     * Create intent for my visits activity
     * @param context Context
     * @param eventId String
     * @param eventName String
     * @param tabs BrileDorConfig
     * @param defaultTab MyVisitTabType
     * @param color - [ColorInt] Int
     * @return Intent
     */
    fun createBrileDorActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color : Int): Intent

    /**
     * Create a Pending Intent for a specific event within a community
     * @param eventId String
     * @param communityId String
     * @param fragment Fragment
     * @return PendingIntent
     */
    fun createEventFragmentPendingIntent(eventId : String, communityId : String, fragment : Fragment) : PendingIntent


    /**
     * Create intent to display exhibitor fragment for given exhibitor id from given context
     * @param exhibitorId String
     * @param exhibitorContext [BookmarkContext]
     * @return Intent
     */
    fun createExhibitorsActivityIntent(context: Context, exhibitorId: String, exhibitorContext : BookmarkContext,  autoBookmarkAfterLoadingExhibitor: Boolean = false, redirectionSource: String? = null): Intent



    /**
     * Create intent to display the programList carousel
     * @param programId : String the program id to use as the start position for the carousel
     * @param eventId : String the program's event
     * @return Intent
     */
    fun createProgramCarouselActivityIntent(context: Context, programId: String, eventId: String) : Intent

    /**
     * Create intent to display the programList carousel in live mode
     * @param viewId : String : The view id
     * @param eventId : String the program's event
     * @param label : String : Title displayed on activity
     * @param color - [ColorInt] Int
     * @return Intent
     */
    fun createProgramCarouselLiveModeIntent(context: Context, viewId : String, eventId: String, label: String, @ColorInt color: Int) : Intent


    /**
     * Create intent to display the exhibitors fragment in full screen
     * @param startDestArgs Bundle
     * @param color - [ColorInt] Int
     * @return Intent
     */
    fun createExhibitorsActivityIntent(context: Context, startDestArgs: Bundle, @ColorInt color : Int): Intent

    /**
     * Create intent to display the peopleListFragment in full screen
     * @param viewId : String : The view id
     * @param contentContext [ContentContext]
     * @param label : String : Title displayed on activity
     * @param color - [ColorInt] Int
     * @return Intent
     */
    fun createPeopleListActivityIntent(context: Context, viewId: String, contentContext : ContentContext, label : String, @ColorInt color : Int) : Intent

    /**
     * Create intent to display the programListFragment in full screen
     * @param viewId : String : The view id
     * @param eventId : String : The event id
     * @param label : String : Title displayed on activity
     * @param color - [ColorInt] Int
     * @return Intent
     */
    fun createProgramListActivityIntent(context: Context, viewId: String, eventId : String, label : String, @ColorInt color : Int) : Intent

    /**
     * Create intent to display the carousel with given product targeted
     * @param productId : String the product id to use as the start position for the carousel
     * @param contentContext: Enum content context
     * @return Intent
     */
    fun createProductCarouselActivityIntent(context: Context, productId: String, contentContext: ContentContext) : Intent

    /**
     * Create intent to display the carousel with given user id targeted
     * @param userId : String the user id to use as the start position for the carousel
     * @param eventId : String the event id of the user
     * @return Intent
     */
    fun createPeopleCarouselActivityIntent(context: Context, userId: String, eventId: String) : Intent

    /**
     * Create intent to display the products fragment in full screen
     * @param productActivityParams [ProductActivityParams]
     * @return Intent
     */
    fun createProductsActivityIntent(context: Context, productActivityParams: ProductActivityParams): Intent

    /**
     * Create intent to display the my community fragment in full screen
     * @param communityId : String : The community id
     * @param viewName : String : Title displayed on activity
     * @param tabs : List<[BookmarkTab]> : Tabs contents
     * @param color - [ColorInt] Int
     * @return Intent
     */
    fun createMyCommunityActivityIntent(context: Context, communityId: String, viewName: String, tabs: List<BookmarkTab>, @ColorInt color: Int): Intent

    /**
     * Create intent to display the conversation fragment in full screen
     * @param eventName : String : Event name
     * @param title : String : Title displayed on activity
     * @param color - [ColorInt] Int
     * @param viewId : String : The view id
     * @return Intent
     */
    fun createConversationsActivityIntent(context: Context, eventName: String, title: String, @ColorInt color: Int, viewId: String): Intent

    /**
     * Create the exhibitor bundle from ExhibitorActivityBundleArgs
     * @param exhibitorActivityBundleArgs : [ExhibitorActivityBundleArgs]
     * @return Bundle
     */
    fun createExhibitorBundle(exhibitorActivityBundleArgs: ExhibitorActivityBundleArgs): Bundle


    /**
     * Create intent to display maps fragment for given map parameters
     * @param mapParameters [MapParameters]
     * @param color - [ColorInt] Int
     * @return Intent
     */
    fun createMapsPeopleActivityIntent(
        context: Context,
        mapParameters: MapParameters,
        @ColorInt color : Int): Intent

    /**
     * Create intent to display WebViewActivity with given arguments
     * @param url : String : Url to show in WebView
     * @param title : String? : Title displayed in toolbar
     * @param displayToolbar : Boolean : Whether or not the Toolbar should be shown in the Activity
     * @param webViewContext : WebViewContext? : Context of the web view
     * @return Intent
     */
    fun createWebViewActivityIntent(context: Context,
                                    url: String,
                                    title: String?,
                                    displayToolbar: Boolean,
                                    webViewContext: WebViewContext?): Intent
}
