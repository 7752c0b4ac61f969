/*
 * Reads the event and its domain data from one EventBundle and appends sections to a single list,
 * so the list order is the screen order. The media block and the info section are always added,
 * while the sponsors and tweets sections appear only when there is data for them. Every color,
 * both of the view buttons and of the event's palette, goes through the injected
 * ViewColorResolver.
 */
package com.dravono.apps.feature.community.event.details

import app.event.EventBundle
import app.res.ViewColorResolver
import eventdetails.ContentItem
import javax.inject.Inject
import sections.EventInfoSection
import sections.EventMediaDetails
import sections.EventSection
import sections.Sponsor
import sections.SponsorCategory
import sections.SponsorsItem
import sections.TwitterFeedSection
import theme.Coloring

/**
 * Builds the sections of an event's details screen from the fetched event, top to bottom: the
 * media block with a button for each of the event's views, the dates and address, the sponsors and
 * the tweets (loading until EventViewModel fetches them), with the event's own coloring.
 */
class RegistrationMode @Inject constructor(
    private val viewColorResolver: ViewColorResolver
) {

    /**
     * Returns the sections together with the event's coloring as one pair.
     */
    fun generateSections(eventBundle: EventBundle): Pair<List<EventSection>, Coloring> {
        val event = eventBundle.data.event
        val domainData = eventBundle.eventDomainData
        val sections = mutableListOf<EventSection>()

        sections.add(
            EventMediaDetails(
                imageUrl = event.banner?.imageUrl ?: event.bannerUrl,
                videoUrl = event.banner?.embeddedVideo?.embeddedVideoUnion
                    ?.onCore_UploadedFileEmbeddedVideo?.playback?.embeddedVideoUrl,
                items = domainData.eventViews.map { view ->
                    ContentItem(
                        action = view.baseData.id,
                        title = view.baseData.name,
                        color = viewColorResolver.resolveColor(view.baseData.hexColor),
                        iconUrl = view.baseData.iconUrl,
                        imageUrl = view.baseData.backgroundImageUrl
                    )
                }
            )
        )
        sections.add(
            EventInfoSection(
                event = eventBundle.event,
                beginsAt = event.beginsAt,
                endsAt = event.endsAt,
                address = domainData.address?.address,
                description = event.htmlDescription
            )
        )
        // Null categories and null sponsors are dropped. A URL sponsor keeps its logo and link,
        // and any other sponsor shows its exhibitor's logo without a link; a category with exactly
        // one sponsor is full width.
        val categories = event.sponsorsByCategory.filterNotNull().map { category ->
            SponsorCategory(
                title = category.name,
                sponsors = category.sponsors.filterNotNull().map { sponsor ->
                    sponsor.urlSponsor?.let { Sponsor(it.logoUrl, it.url, null) }
                        ?: Sponsor(sponsor.exhibitorSponsor?.exhibitor?.basicExhibitorInfo?.logoUrl, null, null)
                },
                isFullWidth = category.sponsors.size == 1
            )
        }.filter { it.sponsors.isNotEmpty() }
        // Categories left without sponsors were filtered out, so when none remain the screen has
        // no sponsors section at all.
        if (categories.isNotEmpty()) {
            sections.add(SponsorsItem(categories))
        }
        // A null or empty hashtag adds no tweets section; otherwise the section starts loading
        // with no tweets and no error.
        event.twitterHashtag?.takeIf { it.isNotEmpty() }?.let { tag ->
            sections.add(TwitterFeedSection(tag, isLoading = true, hasError = false, tweets = emptyList()))
        }

        // Primary, accent and text colors come from the event's primaryColor, buttonsColor and
        // textColor settings.
        val coloring = Coloring(
            primaryColor = viewColorResolver.resolveColor(event.configuration.primaryColor),
            accentColor = viewColorResolver.resolveColor(event.configuration.buttonsColor),
            textColor = viewColorResolver.resolveColor(event.configuration.textColor)
        )
        return sections to coloring
    }
}
