package com.dravono.apps.core.ui.adapter.person

import app.ui.model.SimpleUser

/** The card of connections a profile shares with the signed-in user. */
typealias CommonConnectionsSectionViewHolder = PeopleSectionViewHolder<SimpleUser>
