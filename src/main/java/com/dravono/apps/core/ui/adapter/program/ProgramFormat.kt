package com.dravono.apps.core.ui.adapter.program

import androidx.annotation.Keep
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import logging.Logger
import java.io.Serializable

/**
 * List of program formats.
 */
@Keep
enum class ProgramFormat : Serializable {
    LIVE_STREAM,
    ON_DEMAND,
    PHYSICAL,
    PRE_RECORDED,
    ROUNDTABLE,
    UNKNOWN;

    companion object {
        /**
         * Method use to convert a [ProgramFormat] to type [Core_PlanningFormatEnum]
         *
         * @param format Value that will be converted
         * @return [Core_PlanningFormatEnum] that has been converted from a [ProgramFormat]
         */
        fun toPlanningFormat(format: ProgramFormat): Core_PlanningFormatEnum {
            return when (format) {
                LIVE_STREAM -> Core_PlanningFormatEnum.LIVE_STREAM
                PRE_RECORDED -> Core_PlanningFormatEnum.PRE_RECORDED
                PHYSICAL -> Core_PlanningFormatEnum.PHYSICAL
                ON_DEMAND -> Core_PlanningFormatEnum.ON_DEMAND
                ROUNDTABLE -> Core_PlanningFormatEnum.ROUNDTABLE
                else -> {
                    Logger.log("Can not convert ProgramFormat to type Core_PlanningFormatEnum: $format")
                    Core_PlanningFormatEnum.UNKNOWN__
                }
            }
        }
    }
}
