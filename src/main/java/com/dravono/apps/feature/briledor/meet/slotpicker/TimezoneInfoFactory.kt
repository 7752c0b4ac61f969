/*
 * Builds a TimezoneInfo from a TimezoneSetting by placing the zone's full localized name into a
 * label string, whose resource depends on whether the setting is the event timezone.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.core.ui.utils.TimezoneLabelUtils
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

class TimezoneInfoFactory @Inject constructor(
    private val stringProvider: StringResourceProvider,
) {
    fun createTimezoneInfo(setting: TimezoneSetting): TimezoneInfo {
        // Uses the device's default locale, so the name follows the system language.
        val zoneName = setting.zoneId.getDisplayName(TextStyle.FULL, Locale.getDefault())
        // Every other setting subtype gives false.
        val switchToEventTimezone = setting is TimezoneSetting.EventTimezone

        val labelResId = TimezoneLabelUtils.labelResId(switchToEventTimezone)
        val text = stringProvider.getString(labelResId, zoneName)

        return TimezoneInfo(
            timeZoneInfoText = text,
            switchToEventTimezone = switchToEventTimezone
        )
    }
}
