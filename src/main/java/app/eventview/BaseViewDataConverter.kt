/*
 * Copies the five common fields of an API event view into BaseViewData, storing color as hexColor.
 * The converters here call it to fill in the base data of each result.
 */
package app.eventview

import com.dravono.apps.android.coreapi.fragment.EventView

import javax.inject.Inject

class BaseViewDataConverter @Inject constructor() {

    fun toBaseViewData(eventView: EventView): BaseViewData {
        return BaseViewData(
            id = eventView.id,
            name = eventView.name,
            hexColor = eventView.color,
            iconUrl = eventView.iconUrl,
            backgroundImageUrl = eventView.backgroundImageUrl
        )
    }
}
