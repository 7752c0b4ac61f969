package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.core.data.pagination.PaginatedList
import com.dravono.apps.core.data.pagination.PaginationState
import com.dravono.apps.feature.briledor.meet.slot.SlotUiConverter
import slot.SlotModel
import java.time.ZoneId
import javax.inject.Inject

/**
 * Maps paginated slot data (with state) to a list of UI items for the slot picker,
 * optionally appending placeholder items based on the current [PaginationState].
 */
class SlotListMapper @Inject constructor(
    private val converter: SlotUiConverter,
) {

    fun toSlotItems(
        paginatedListWithState: PaginatedList<SlotModel>,
        currentTimezone: ZoneId,
    ): List<SlotPickerItem2> {
        // The cast widens the list to SlotPickerItem so that placeholder items can be appended to
        // it.
        val contentItems = paginatedListWithState.items.map { slotModel ->
            SlotItem(converter.convert(slotModel, currentTimezone)) as SlotPickerItem2
        }

        // A null result means no placeholders, and orEmpty turns it into an empty list.
        val placeholderItems = placeholdersFor(
            state = paginatedListWithState.state,
            thereAreSomeSlots = contentItems.isNotEmpty(),
        ).orEmpty()

        // Placeholders always come after the real slots, so loading, error and empty rows sit at
        // the bottom.
        return contentItems + placeholderItems
    }

    // Calculate bottom placeholders based on situation.
    private fun placeholdersFor(
        state: PaginationState,
        thereAreSomeSlots: Boolean,
    ): List<SlotPickerItem2>? = when (state) {
        // no placeholders in the initial state or on failure
        PaginationState.InitialState, is PaginationState.Failure -> null
        // While a page is loading, three loading rows are shown.
        PaginationState.LoadingState -> List(3) { LoadingPlaceholder }
        is PaginationState.Error -> listOf(ErrorPlaceholder)
        PaginationState.Exhausted -> if (!thereAreSomeSlots) listOf(EmptyStatePlaceholder) else null
        // When idle, an empty-state row appears only if no slots loaded; otherwise nothing is
        // appended.
        PaginationState.IdleState ->
            if (!thereAreSomeSlots) listOf(EmptyStatePlaceholder) else null
    }
}
