package com.dravono.apps.feature.exhibitors.details.recycler

import app.ui.model.Person
import com.dravono.apps.core.ui.adapter.person.PeopleSectionViewHolder

/** The exhibitor's members card: the people section holder, for event people. */
typealias PersonSectionViewHolder = PeopleSectionViewHolder<Person>
