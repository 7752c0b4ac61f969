/*
 * A section that wraps a single program card for display.
 */
package com.dravono.apps.feature.sessions.details

import app.program.ProgramCard

data class SessionsSection(
    val card: ProgramCard
) : Section()
