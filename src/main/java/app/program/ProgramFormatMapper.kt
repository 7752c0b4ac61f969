/*
 * Turns the API planning-format enum into the UI ProgramFormat, mapping each of the five known
 * values one to one.
 */
package app.program

import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import logging.Logger
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import javax.inject.Inject

class ProgramFormatMapper @Inject constructor(){

    fun toProgramFormat(formatEnum: Core_PlanningFormatEnum): ProgramFormat = when(formatEnum) {
        Core_PlanningFormatEnum.LIVE_STREAM -> ProgramFormat.LIVE_STREAM
        Core_PlanningFormatEnum.ON_DEMAND -> ProgramFormat.ON_DEMAND
        Core_PlanningFormatEnum.PRE_RECORDED -> ProgramFormat.PRE_RECORDED
        Core_PlanningFormatEnum.PHYSICAL -> ProgramFormat.PHYSICAL
        Core_PlanningFormatEnum.ROUNDTABLE -> ProgramFormat.ROUNDTABLE
        else -> {
            Logger.log("Not supported planning format: $formatEnum")
            ProgramFormat.UNKNOWN
        }
    }
}
