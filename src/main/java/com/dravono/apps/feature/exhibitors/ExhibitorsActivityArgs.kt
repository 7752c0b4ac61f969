package com.dravono.apps.feature.exhibitors

import androidx.annotation.ColorInt
import com.dravono.apps.feature.exhibitors.list.ExhibitorListDataConfiguration
import com.dravono.apps.feature.exhibitors.list.ExhibitorListUiConfig

/** Which exhibitors ExhibitorsActivity.createBundle lists: [id] is the list view's id. */
sealed class ExhibitorSource {
    abstract val id: String

    data class Ids(override val id: String) : ExhibitorSource()

    data class Group(override val id: String) : ExhibitorSource()
}

/** What ExhibitorsActivity.createBundle turns into the list screen's ExhibitorListArgs. */
data class ExhibitorsActivityArgs(
    val source: ExhibitorSource,
    val dataConfiguration: ExhibitorListDataConfiguration,
    val uiConfig: ExhibitorListUiConfig,
    @ColorInt val color: Int,
)
