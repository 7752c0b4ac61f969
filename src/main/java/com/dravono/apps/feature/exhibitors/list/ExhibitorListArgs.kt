package com.dravono.apps.feature.exhibitors.list

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.navigation.NavArgs
import kotlinx.parcelize.Parcelize

/** The event whose exhibitor list is shown; without an event the list is the community's. */
@Parcelize
data class ExhibitorListDataConfiguration(
    val eventId: String?,
    val eventSlug: String?,
) : Parcelable

/** What the list screen shows above its items. */
@Parcelize
data class ExhibitorListUiConfig(
    val title: String?,
    val subtitle: String?,
) : Parcelable

/** Which list view the exhibitors come from: [id] is the view's id. */
sealed class ExhibitorListContext : Parcelable {
    abstract val id: String

    @Parcelize
    data class Ids(override val id: String) : ExhibitorListContext()

    @Parcelize
    data class Group(override val id: String) : ExhibitorListContext()
}

/** The arguments of exhibitor_list_graph's start destination, ExhibitorsListFragment. */
data class ExhibitorListArgs(
    val dataConfiguration: ExhibitorListDataConfiguration,
    val uiConfig: ExhibitorListUiConfig,
    @ColorInt val color: Int,
    val exhibitorListContext: ExhibitorListContext,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("dataConfiguration", dataConfiguration)
        result.putParcelable("uiConfig", uiConfig)
        result.putInt("color", color)
        result.putParcelable("exhibitorListContext", exhibitorListContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorListArgs {
            bundle.classLoader = ExhibitorListArgs::class.java.classLoader
            return ExhibitorListArgs(
                dataConfiguration = requireNotNull(bundle.getParcelable("dataConfiguration")) { "Required argument \"dataConfiguration\" is missing" },
                uiConfig = requireNotNull(bundle.getParcelable("uiConfig")) { "Required argument \"uiConfig\" is missing" },
                color = bundle.getInt("color"),
                exhibitorListContext = requireNotNull(bundle.getParcelable("exhibitorListContext")) { "Required argument \"exhibitorListContext\" is missing" },
            )
        }
    }
}
