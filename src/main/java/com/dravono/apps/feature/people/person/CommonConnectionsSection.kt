/*
 * Wraps a PeopleCard of SimpleUser as a person section with view type 9.
 */
package com.dravono.apps.feature.people.person

import app.ui.model.SimpleUser
import people.PeopleCard

data class CommonConnectionsSection(val wrapped: PeopleCard<SimpleUser>) : PersonSection() {

  override val viewType: Int = 9
}
