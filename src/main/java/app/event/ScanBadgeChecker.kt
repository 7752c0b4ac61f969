/*
 * Allows badge scanning only if the user attends and the event person permits it, with missing
 * values counting as false.
 */
package app.event

import javax.inject.Inject

class ScanBadgeChecker @Inject constructor() {

    fun isScanningAllowed(data: EventBundle): Boolean {
        return data.eventDomainData.userStatus?.isAttending ?: false &&
                data.data.event.eventPerson?.isScanningBadgesAllowed ?: false
    }
}
