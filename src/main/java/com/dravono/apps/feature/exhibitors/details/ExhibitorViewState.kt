package com.dravono.apps.feature.exhibitors.details

import android.os.Parcelable
import com.dravono.apps.feature.exhibitors.ExhibitorAdditionalInitParams
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.details.model.MeetingItem
import app.agenda.MeetingDataWithAgendaConflictStatus
import kotlinx.parcelize.Parcelize

/**
 * What the exhibitor details screen shows: the list of sections, whether a load runs, the last
 * error and whether the swipe hint shows.
 */
data class ExhibitorViewState(
    val section: ExhibitorDetailSection,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val displayHint: Boolean = false,
)

/**
 * The exhibitor's rows, with the exhibitor they belong to.
 */
data class ExhibitorDetailSection(
    val exhibitorId: String,
    val eventId: String?,
    val name: String?,
    val items: List<ExhibitorSection>,
)

/**
 * What the details screen is opened with: the exhibitor, the event or community it is seen in,
 * the header known before loading (if any) and the page options.
 */
data class InitData(
    val exhibitorId: String,
    val exhibitorContext: ExhibitorCarouselContext,
    val infoSection: InfoSection?,
    val options: ExhibitorAdditionalInitParams,
)

/**
 * A booked meeting of the exhibitor (first) with the card that shows it (second).
 */
data class ExhibitorMeetingSection(
    val first: MeetingDataWithAgendaConflictStatus,
    val second: MeetingItem,
)

/**
 * One page of the exhibitors carousel: the exhibitor, its header if known, and the options of that
 * page.
 */
@Parcelize
data class ExhibitorItem(
    val exhibitorId: String,
    val exhibitorInfo: InfoSection?,
    val context: ExhibitorCarouselContext,
    val shouldAutoBookmark: Boolean = false,
    val redirectionSource: String? = null,
) : Parcelable {
    val id: String get() = exhibitorId
}
