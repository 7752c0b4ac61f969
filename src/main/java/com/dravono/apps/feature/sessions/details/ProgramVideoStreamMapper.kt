/*
 * Turns a program query result into a single playable video stream. mapProgram takes the first
 * variant that is present, in the order live stream, on-demand, pre-recorded. The matching helper
 * then asks VideoResolver for a source from that variant's embedded video union. The result is
 * null when no variant is present or when the resolver returns null.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import video.VideoResolver
import javax.inject.Inject

class ProgramVideoStreamMapper @Inject constructor(
    private val videoResolver: VideoResolver
) {

    private fun mapLiveStream(stream: ProgramQuery.LiveStream): UniversalVideoStream? {
        val liveStreamComponent = stream.liveStreamComponent
        // The id and the availability window are copied straight from the component. Only the
        // source depends on the resolver, and a null from it makes the whole result null.
        return videoResolver.resolve(liveStreamComponent.stream.embeddedVideoUnion)?.let { videoSource ->
            UniversalVideoStream(
                id = liveStreamComponent.id,
                startsAt = liveStreamComponent.availableAt,
                endsAt = liveStreamComponent.availableUntil,
                source = videoSource
            )
        }
    }

    private fun mapOnDemand(onDemand: ProgramQuery.OnDemand): UniversalVideoStream? {
        val onDemandComponent = onDemand.onDemandComponent
        return videoResolver.resolve(onDemandComponent.video.embeddedVideoUnion)
            ?.let { videoEmbedderData ->
                UniversalVideoStream(
                    id = onDemandComponent.id,
                    startsAt = onDemandComponent.availableAt,
                    endsAt = onDemandComponent.availableUntil,
                    source = videoEmbedderData
                )
            }
    }

    private fun mapPreRecorded(preRecorded: ProgramQuery.PreRecorded): UniversalVideoStream? {
        val preRecordedComponent = preRecorded.preRecordedComponent
        return videoResolver.resolve(preRecordedComponent.video.embeddedVideoUnion)
            ?.let { videoEmbedderData ->
                UniversalVideoStream(
                    id = preRecordedComponent.id,
                    startsAt = preRecordedComponent.availableAt,
                    endsAt = preRecordedComponent.availableUntil,
                    source = videoEmbedderData
                )
            }
    }

    fun mapProgram(data: ProgramQuery.Program): UniversalVideoStream? {
        val liveStream = data.liveStream
        val onDemand = data.onDemand
        val preRecorded = data.preRecorded
        // Only the first non-null variant is tried. For example, if a program has both a live
        // stream and an on-demand video and the live stream does not resolve, the result is null,
        // even if the on-demand video would have resolved.
        return when {
            liveStream != null -> mapLiveStream(liveStream)
            onDemand != null -> mapOnDemand(onDemand)
            preRecorded != null -> mapPreRecorded(preRecorded)
            else -> null
        }
    }
}
