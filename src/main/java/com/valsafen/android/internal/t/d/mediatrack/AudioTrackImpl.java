/*
 * The audio variant of MediaTrackImpl. All state and behaviour live in the superclass; this class
 * only supplies itself as the BaseTrack and picks the audio event types that the superclass
 * subscribes to. The constructor is package-private, so instances come from code in this package,
 * such as AudioTrackFactory.
 */
package com.valsafen.android.internal.t.d.mediatrack;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.AudioTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.player.track.BaseTrack;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import media.qualities.QualityListImpl;

public class AudioTrackImpl extends MediaTrackImpl<AudioQuality> {

	AudioTrackImpl(JavaScriptExecutor javaScript,
			String jsRef,
			BaseEventManager playerEventDispatcher,
			boolean enabled,
			String kind,
			String id,
			int uid,
			String label,
			String language,
			AudioQuality activeQuality,
			QualityListImpl<AudioQuality> qualities,
			QualityListImpl<AudioQuality> targetQualities) {
		super(javaScript, jsRef, playerEventDispatcher, enabled, kind, id, uid, label, language, activeQuality, qualities, targetQualities);
	}


	/**
	 * Returns this, because the class is itself a BaseTrack.
	 */
	@Override
	protected BaseTrack asBaseTrack() {
		return this;
	}

	/**
	 * MediaTrackImpl.addEventProcessors registers its active-quality handler under this type, so
	 * only audio quality events update this track.
	 */
	@Override
	protected EventType<ActiveQualityChangedEvent> getActiveQualityChangedEventType() {
		return AudioTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT;
	}

	/**
	 * The target-quality handler is registered under this audio-specific type.
	 */
	@Override
	protected EventType<AbstractTargetQualityChangedEvent<AudioQuality>> getTargetQualityChangedEventType() {
		return AudioTrackEventTypes.TARGETQUALITYCHANGEDEVENT;
	}
}
