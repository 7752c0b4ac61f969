/*
 * Maps seat info to a label: unknown seats give AddToSchedule, and any available-seats value gives
 * Reserve.
 */
package app.session.mapper

import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import javax.inject.Inject

class SeatsActionMapper @Inject constructor() {
    fun toAction(seatsInfo: SeatsInfo) = when (seatsInfo) {
        SeatsInfo.SeatsUnknown -> LabelType.AddToSchedule
        is SeatsInfo.SeatsAvailable -> LabelType.Reserve
    }
}
