/*
 * Turns an API event view fragment into one EventViewDomainData, or null when none of the known
 * view kinds is set. toEventViewDomainData checks the fragment's nullable view fields in a fixed
 * order and hands the first non-null one to its builder. Chatroom, exhibitors, people list and
 * feed results are built here from base data alone. Badge, my-visit, program and product views
 * also read extra fields. Map and redirect views are handed to their injected converters.
 */
package app.eventview

import app.briledor.MyVisitTabMapper

import com.dravono.apps.android.coreapi.fragment.BadgeEventView
import com.dravono.apps.android.coreapi.fragment.EventViewFragment
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum

import javax.inject.Inject

class EventViewDomainDataConverter @Inject constructor(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val mapEventDataConverter: MapEventDataConverter,
    private val redirectEventDataConverter: RedirectEventViewConverter,
    private val badgesDomainDataConverter: BadgesDomainDataConverter,
    private val sessionDisplayModeConverter: EventPlanningListViewDisplayModeConverter,
    private val myVisitTabConverter: MyVisitTabMapper
) {

    /**
     * Returns null only for a FILE badge that has no entries. Any other badge type keeps the whole
     * list, even when it is empty.
     */
    private fun toBadgeDomainData(badgeView: BadgeEventView): EventViewDomainData? {
        val baseData = baseViewDataConverter.toBaseViewData(badgeView.eventView)
        val badgeDetails = when (badgeView.badgeType) {
            // A file badge needs at least one badge to take its URL from
            Core_BadgeTypeEnum.FILE -> {
                // Only the first entry's URL is used. For example, entries [a, b] give
                // FileDetails(a.url), and b is dropped.
                badgeView.badges.firstOrNull()?.let {
                    badgesDomainDataConverter.toFileDetails(it.url)
                } ?: return null
            }
            else -> badgesDomainDataConverter.toBadgeDetails(badgeView.badges)
        }
        return BadgeEventViewDomainData(
            baseData = baseData,
            badgeDetails = badgeDetails
        )
    }

    /**
     * Order matters here. If a fragment sets several view fields, the first one checked wins, so a
     * badge view hides a chatroom view. The result is null when no field is set, when a FILE badge
     * has no entries, and when the map converter rejects the maps view.
     */
    fun toEventViewDomainData(apiData: EventViewFragment): EventViewDomainData? {
        return when {
            apiData.badgeEventView != null -> toBadgeDomainData(apiData.badgeEventView!!)
            apiData.chatroomEventView != null -> {
                ChatroomEventViewDomainData(
                    baseViewDataConverter.toBaseViewData(
                        apiData.chatroomEventView!!.eventView
                    )
                )
            }
            apiData.exhibitorsEventView != null -> {
                ExhibitorsEventViewDomainData(
                    baseViewDataConverter.toBaseViewData(
                        apiData.exhibitorsEventView!!.eventView
                    )
                )
            }
            apiData.mapsEventView != null -> {
                mapEventDataConverter.toMapEventViewDomainData(apiData.mapsEventView!!)
            }
            apiData.myVisitEventView != null -> {
                // Tabs that the mapper turns into null are dropped, so the tab list can be shorter
                // than the API list, or even empty.
                MyVisitEventViewDomainData(
                    baseViewDataConverter.toBaseViewData(apiData.myVisitEventView!!.eventView),
                    apiData.myVisitEventView!!.tabs.mapNotNull { myVisitTabConverter.toMyVisitTabType(it) }
                )
            }
            apiData.peopleListEventView != null -> {
                PeopleListEventViewDomainData(
                    baseViewDataConverter.toBaseViewData(
                        apiData.peopleListEventView!!.eventView
                    )
                )
            }
            apiData.programEventView != null -> {
                ProgramEventViewDomainData(
                    baseData = baseViewDataConverter.toBaseViewData(
                        apiData.programEventView!!.eventView
                    ),
                    displayMode = sessionDisplayModeConverter.convert(
                        apiData.programEventView!!.displayMode
                    )
                )
            }
            apiData.redirectEventView != null -> {
                redirectEventDataConverter.convert(apiData.redirectEventView!!)
            }
            apiData.productsEventView != null -> {
                val productEventView = apiData.productsEventView!!
                // categoryId is null when the category is not the onCore_ProductCategory variant,
                // or when its nested productCategory is null.
                ProductEventViewDomainData(
                    baseData = baseViewDataConverter.toBaseViewData(
                        productEventView.eventView
                    ),
                    categoryId = productEventView.category.onCore_ProductCategory
                        ?.productCategory
                        ?.id
                )
            }
            apiData.feedEventView != null -> {
                FeedEventViewDomainData(
                    baseViewDataConverter.toBaseViewData(
                        apiData.feedEventView!!.eventView
                    )
                )
            }
            else -> null
        }
    }
}
