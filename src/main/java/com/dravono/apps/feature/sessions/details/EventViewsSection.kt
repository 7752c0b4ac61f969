package com.dravono.apps.feature.sessions.details

import app.viewdata.ViewData

/**
 * The event views a session links to, shown as a list of buttons.
 */
data class EventViewsSection(val events: List<ViewData>) : Section()
