/*
 * Turns each kind of community view into the CommunityEventDetails event that the details screen
 * acts on, with one branch per view subtype. Every branch copies the caller's communityId and
 * takes its texts from the view's baseData, and a null name becomes an empty subtitle. The
 * injected ViewColorResolver turns the view's hex color into the button or screen color.
 * FeedLinkGenerator is used only for feed views, to build their link from the community slug.
 */
package com.dravono.apps.feature.community.details

import app.community.ExhibitorsCommunityViewDomainData as ExhibitorsCommunityViewData
import app.community.FeedCommunityViewDomainData as FeedCommunityViewData
import app.community.CommunityViewData
import app.community.MyCommunityViewDomainData as MyCommunityViewData
import app.community.PeopleListCommunityViewDomainData as PeopleListCommunityViewData
import app.community.ProductsCommunityViewDomainData as ProductsCommunityViewData
import app.community.RedirectCommunityViewDomainData as RedirectCommunityViewData
import app.eventview.RedirectUrlOpenType
import app.res.ViewColorResolver
import deeplink.FeedLinkGenerator
import com.dravono.apps.feature.community.details.CommunityEventDetails
import javax.inject.Inject

/**
 * Holds no state besides the two injected helpers, so one instance can map any number of views in
 * any order.
 */
class CommunityItemMapper @Inject constructor(
    private val viewColorResolver: ViewColorResolver,
    private val feedLinkGenerator: FeedLinkGenerator,
) {

    /**
     * The when is the function's result and has no else branch, so it compiles only while every
     * CommunityViewData subtype is handled, and adding a subtype forces a new branch here;
     * communitySlug is read only by the feed branch.
     */
    fun map(view: CommunityViewData, communityId: String, communitySlug: String): CommunityEventDetails =
        when (view) {
            is ExhibitorsCommunityViewData -> {
                // The title receives baseData.id, not the name; the name goes to subtitle, as in
                // the three branches below.
                CommunityEventDetails.AccessDeniedEvent(
                    title = view.baseData.id,
                    subtitle = view.baseData.name.orEmpty(),
                    buttonColor = viewColorResolver.resolveColor(view.baseData.hexColor),
                    communityId = communityId
                )
            }
            is MyCommunityViewData -> {
                CommunityEventDetails.ShowEventRegistrationEvent(
                    title = view.baseData.id,
                    communityId = communityId,
                    subtitle = view.baseData.name.orEmpty(),
                    tabs = view.tabs,
                    color = viewColorResolver.resolveColor(view.baseData.hexColor)
                )
            }
            is ProductsCommunityViewData -> {
                // This is the only branch that passes a view field beyond baseData and tabs:
                // categoryId becomes showAnalyticsType.
                CommunityEventDetails.StartLoginEvent(
                    title = view.baseData.id,
                    communityId = communityId,
                    showAnalyticsType = view.categoryId,
                    subtitle = view.baseData.name.orEmpty(),
                    color = viewColorResolver.resolveColor(view.baseData.hexColor)
                )
            }
            is PeopleListCommunityViewData -> {
                CommunityEventDetails.ShowLoginDialogEvent(
                    title = view.baseData.id,
                    subtitle = view.baseData.name.orEmpty(),
                    buttonColor = viewColorResolver.resolveColor(view.baseData.hexColor),
                    communityId = communityId
                )
            }
            is FeedCommunityViewData -> {
                // The feed link is built from the slug and the view's id, so two feeds in one
                // community differ only by id.
                val url = feedLinkGenerator.communityFeedUrl(communitySlug, view.baseData.id)

                // Feed links are always flagged external, whatever the view holds.
                CommunityEventDetails.StartRegistrationEvent(
                    subtitle = view.baseData.name.orEmpty(),
                    link = url,
                    communityId = communityId,
                    isExternalLink = true,
                )
            }
            is RedirectCommunityViewData -> {
                // Redirect views reuse the registration event with their own URL, and the link is
                // external only when the open type is NEW_TAB; any other value gives false.
                CommunityEventDetails.StartRegistrationEvent(
                    subtitle = view.baseData.name.orEmpty(),
                    link = view.redirectUrl,
                    communityId = communityId,
                    isExternalLink = view.redirectUrlOpenAs == RedirectUrlOpenType.NEW_TAB,
                )
            }
        }
}
