package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.base.WithId

sealed class PersonSection : WithId {
    /**
     * Defaults to the class name, so each object section is a single list item.
     */
    override val id: String
        get() = javaClass.name

    /**
     * The view type for the section.
     */
    abstract val viewType: Int
}
