package com.dravono.apps.feature.community.details

import app.community.ExhibitorsCommunityViewData
import app.community.FeedCommunityViewData
import app.community.CommunityViewData
import app.community.MyCommunityViewData
import app.community.PeopleListCommunityViewData
import app.community.ProductsCommunityViewData
import app.community.RedirectCommunityViewData
import app.eventview.RedirectUrlOpenType
import res.ViewColorResolver
import deeplink.FeedLinkGenerator
import javax.inject.Inject

class CommunityItemMapper @Inject constructor(
    private val viewColorResolver: ViewColorResolver,
    private val feedLinkGenerator: FeedLinkGenerator,
) {

    /**
     * Exhaustive over the shown subtypes. Every branch turns a null subtitle into an empty string
     * and tags the result with communityId.
     */
    fun map(view: CommunityViewData, communityId: String, communitySlug: String): ActionButtonDetails =
        when (view) {
            is ExhibitorsCommunityViewData -> {
                ActionButtonDetails.AccessDeniedEvent(
                    title = view.baseData.title,
                    subtitle = view.baseData.subtitle.orEmpty(),
                    buttonColor = viewColorResolver.resolveColor(view.baseData.color),
                    communityId = communityId
                )
            }
            is MyCommunityViewData -> {
                ActionButtonDetails.ShowEventRegistrationEvent(
                    title = view.baseData.title,
                    communityId = communityId,
                    subtitle = view.baseData.subtitle.orEmpty(),
                    tabs = view.tabs,
                    color = viewColorResolver.resolveColor(view.baseData.color)
                )
            }
            is ProductsCommunityViewData -> {
                // categoryId is passed through unchanged as showAnalyticsType.
                ActionButtonDetails.StartLoginEvent(
                    title = view.baseData.title,
                    communityId = communityId,
                    showAnalyticsType = view.categoryId,
                    subtitle = view.baseData.subtitle.orEmpty(),
                    color = viewColorResolver.resolveColor(view.baseData.color)
                )
            }
            is PeopleListCommunityViewData -> {
                ActionButtonDetails.ShowLoginDialogEvent(
                    title = view.baseData.title,
                    subtitle = view.baseData.subtitle.orEmpty(),
                    buttonColor = viewColorResolver.resolveColor(view.baseData.color),
                    communityId = communityId
                )
            }
            is FeedCommunityViewData -> {
                // Feed items link to a URL generated from the community slug and the item title,
                // and are always opened as external links.
                val url = feedLinkGenerator.communityFeedUrl(communitySlug, view.baseData.title)

                ActionButtonDetails.StartRegistrationEvent(
                    subtitle = view.baseData.subtitle.orEmpty(),
                    link = url,
                    communityId = communityId,
                    isExternalLink = true,
                )
            }
            is RedirectCommunityViewData -> {
                // Redirect items count as external only when the open type is NEW_TAB. Any other
                // type gives isExternalLink false.
                ActionButtonDetails.StartRegistrationEvent(
                    subtitle = view.baseData.subtitle.orEmpty(),
                    link = view.redirectUrl,
                    communityId = communityId,
                    isExternalLink = view.redirectUrlOpenAs == RedirectUrlOpenType.NEW_TAB,
                )
            }
        }
}
