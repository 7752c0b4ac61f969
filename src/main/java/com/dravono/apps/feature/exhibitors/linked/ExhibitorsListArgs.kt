package com.dravono.apps.feature.exhibitors.linked

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the linked exhibitors list: the toolbar title, the event whose name is the subtitle,
 * and the id of the exhibitors view to list.
 */
data class ExhibitorsListArgs(
    val title: String,
    val subtitle: String,
    val id: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putString("subtitle", subtitle)
        putString("id", id)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorsListArgs = ExhibitorsListArgs(
            title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" },
            subtitle = requireNotNull(bundle.getString("subtitle")) { "Required argument \"subtitle\" is missing" },
            id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" },
        )
    }
}
