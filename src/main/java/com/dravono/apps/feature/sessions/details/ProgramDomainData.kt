/*
 * Groups a session's general data and event-specific data with an optional discussion and an
 * optional video stream into one immutable value.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream

data class ProgramDomainData(
	val generalData: SessionGeneralData,
	val eventSpecificData: ProgramEventData,
	val discussion: Discussion?,
	val stream: UniversalVideoStream?
)
