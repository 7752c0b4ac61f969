/*
 * The video variant of MediaTrackImpl. It adds no state of its own. It returns itself as the
 * BaseTrack and selects the video event types that MediaTrackImpl registers processors for. Its
 * package-private constructor is called by VideoTrackFactory in this package.
 */
package com.valsafen.android.internal.t.d.mediatrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.player.track.BaseTrack;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import media.qualities.QualityListImpl;

public class VideoTrackImpl extends MediaTrackImpl<VideoQuality> {

	VideoTrackImpl(JavaScriptExecutor javaScript,
	               String jsRef,
	               BaseEventManager playerEventDispatcher,
	               boolean enabled,
	               String kind,
	               String id,
	               int uid,
	               String label,
	               String language,
	               VideoQuality activeQuality,
	               QualityListImpl<VideoQuality> qualities,
	               QualityListImpl<VideoQuality> targetQualities) {
		super(javaScript, jsRef, playerEventDispatcher, enabled, kind, id, uid, label, language, activeQuality, qualities, targetQualities);
	}


	/**
	 * The track is itself a BaseTrack, so it returns this.
	 */
	@Override
	protected BaseTrack asBaseTrack() {
		return this;
	}

	/**
	 * Active-quality events of this video type update activeQuality through the superclass
	 * processor.
	 */
	@Override
	protected EventType<ActiveQualityChangedEvent> getActiveQualityChangedEventType() {
		return VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT;
	}

	/**
	 * Target-quality events of this type replace the target list through the superclass processor.
	 */
	@Override
	protected EventType<AbstractTargetQualityChangedEvent<VideoQuality>> getTargetQualityChangedEventType() {
		return VideoTrackEventTypes.TARGETQUALITYCHANGEDEVENT;
	}
}
