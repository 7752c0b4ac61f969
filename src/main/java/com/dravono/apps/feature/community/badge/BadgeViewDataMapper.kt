/*
 * Converts badge data into badge view models one to one, keeping list order and copying code, url
 * and name unchanged.
 */
package com.dravono.apps.feature.community.badge

import app.eventview.BadgeData
import javax.inject.Inject

class BadgeViewDataMapper @Inject constructor() {
    fun toViewData(badges: List<BadgeData>): List<BadgeViewData> =
        badges.map {
            BadgeViewData(
                code = it.code,
                url = it.url,
                name = it.name
            )
        }
}
