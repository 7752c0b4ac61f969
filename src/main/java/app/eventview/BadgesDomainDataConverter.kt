/*
 * Builds BadgeDetails from a list of API badges or from one file URL. Each API badge becomes one
 * BadgeData in the same order, and its name comes from its ticket type, so it is null when the
 * ticket type is missing.
 */
package app.eventview

import com.dravono.apps.android.coreapi.fragment.BadgeEventView

import javax.inject.Inject

class BadgesDomainDataConverter @Inject constructor() {

    private fun convertBadges(apiDataList: List<BadgeEventView.Badge>): List<BadgeData> {
        return apiDataList.map { BadgeData(url = it.url, code = it.code, name = it.ticketType?.name) }
    }

    fun toBadgeDetails(apiDataList: List<BadgeEventView.Badge>): BadgeDetails =
        BadgeDetails.BadgesDetails(convertBadges(apiDataList))

    fun toFileDetails(url: String): BadgeDetails = BadgeDetails.FileDetails(url)
}
