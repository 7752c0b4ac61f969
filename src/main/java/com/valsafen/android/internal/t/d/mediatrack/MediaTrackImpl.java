/*
 * Holds shared state for audio and video tracks mirrored from the JavaScript player: the enabled
 * flag, the active quality, the available qualities and the target qualities. Getters read these
 * local fields. Setters do not change them; they send scripts through executeOnTrack instead.
 * Local state changes only through the processors registered in addEventProcessors, or through
 * setEnabledInternal and processActiveQualityChange. Subclasses provide the two event types that
 * the processors listen on.
 */
package com.valsafen.android.internal.t.d.mediatrack;

import android.text.TextUtils;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.player.track.BaseTrack;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import quality.QualityImpl;
import media.qualities.QualityListImpl;
import json.JsonObjectWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MediaTrackImpl<Q extends Quality> extends BaseTrack implements MediaTrack<Q> {

	private boolean enabled;
	private Q activeQuality;
	private QualityList<Q> targetQualities;
	private QualityListImpl<Q> qualities;

	MediaTrackImpl(JavaScriptExecutor javaScript,
	               String jsRef,
	               BaseEventManager playerEventDispatcher,
	               boolean enabled,
	               String kind,
	               String id,
	               int uid,
	               String label,
	               String language,
	               Q activeQuality,
	               QualityListImpl<Q> qualities,
	               QualityListImpl<Q> targetQuality) {
		super(javaScript, jsRef, playerEventDispatcher, kind, id, uid, label, language);
		this.activeQuality = activeQuality;
		this.qualities = qualities;
		this.targetQualities = targetQuality;
		this.enabled = enabled;
	}

	/**
	 * Static so that the anonymous target-quality processor can replace the field. It stores the
	 * list as given, with no check against the available qualities.
	 */
	static void setTargetQualitiesInternal(MediaTrackImpl mediaTrack, QualityList targetQuality) {
		mediaTrack.targetQualities = targetQuality;
	}

	@Override
	protected void addEventProcessors() {
		// When the player reports a new active quality, the quality carried by the event becomes
		// activeQuality.
		playerEventDispatcher.addEventProcessor(this, getActiveQualityChangedEventType(), new EventProcessor<QualityChangedEvent<Q, ?>>() {
			@Override
			public void handle(QualityChangedEvent<Q, ?> event, JsonObjectWrapper data) {
				processActiveQualityChange(event.getQuality());
			}
		});

		// A target-quality event replaces the whole target list with the event's list.
		playerEventDispatcher.addEventProcessor(this, getTargetQualityChangedEventType(), new EventProcessor<AbstractTargetQualityChangedEvent<Q>>() {
			@Override
			public void handle(AbstractTargetQualityChangedEvent<Q> event, JsonObjectWrapper data) {
				setTargetQualitiesInternal(MediaTrackImpl.this, event.getQualities());
			}
		});
	}

	@Override
	public Q getActiveQuality() {
		return activeQuality;
	}

	/**
	 * Linear scan that returns the first available quality with this uid, or null when none
	 * matches.
	 */
	public Q getMatchingQuality(int uid) {
		for (Q quality : qualities) {
			if (quality.getUid() == uid) {
				return quality;
			}
		}
		return null;
	}

	@Override
	public QualityList<Q> getQualities() {
		return qualities;
	}

	@Override
	public QualityList<Q> getTargetQualities() {
		return targetQualities;
	}

	/**
	 * @return ignores all other set target qualities
	 */
	@Override
	public Q getTargetQuality() {
		// Only the first entry counts. For a target list of [q1, q2] this returns q1, and an empty
		// list gives null.
		if (targetQualities.length() == 0) {
			return null;
		}
		return targetQualities.getItem(0);
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Public, so that code outside the event processors can also set the mirrored active quality.
	 */
	public void processActiveQualityChange(Q activeQuality) {
		this.activeQuality = activeQuality;
	}

	@Override
	public void reset() {
		// Removes every listener the dispatcher holds for this track, including the two added in
		// addEventProcessors.
		playerEventDispatcher.removeAllEventListeners(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// Only asks the JS track to change. The enabled field keeps its old value until
		// setEnabledInternal is called.
		executeOnTrack("-fill JS track here-.enabled = " + enabled);
	}

	public void setEnabledInternal(boolean enabled) {
		this.enabled = enabled;
	}

	@Deprecated
	@Override
	public void setTargetQualities(List<Q> targetQualities) throws IllegalArgumentException {
		// A null list stays null, which clears the target quality in the overload below. A
		// non-null list is wrapped in a QualityListImpl.
		QualityListImpl<Q> targetQualitiesList = null;
		if (targetQualities != null) {
			targetQualitiesList = new QualityListImpl<>(targetQualities);
		}
		setTargetQualities(targetQualitiesList);
	}

	@Override
	public void setTargetQuality(Q targetQuality) throws IllegalArgumentException {
		// Null clears the target quality; any other quality becomes a one-element list.
		if (targetQuality == null) {
			setTargetQualities((QualityList<Q>) null);
		} else {
			setTargetQualities(new QualityListImpl<>(Collections.singletonList(targetQuality)));
		}
	}

	@Override
	public void setTargetQualities(QualityList<Q> targetQualities) throws IllegalArgumentException {
		// Null clears the target in JS by assigning undefined.
		if (targetQualities == null) {
			executeOnTrack("-fill JS track here-.targetQuality = undefined");
		} else {
			// Each requested quality is mapped to the uid of the matching available quality. The
			// first one with no match throws before any script runs, so the JS side is never sent
			// a partial list.
			List<Integer> uids = new ArrayList<>();
			for (Q targetQuality : targetQualities) {
				QualityImpl matchingQuality = qualities.getMatchingQualityImpl(targetQuality);
				if (matchingQuality != null) {
					uids.add(matchingQuality.getUid());
				} else {
					throw new IllegalArgumentException("Given quality object is not in the list of available qualities");
				}
			}
			// Example: matched uids 3 and 7 give "[3,7]", and an empty input list gives "[]".
			String uidArrayString = "[" + TextUtils.join(",", uids) + "]";
			executeOnTrack("valsafenSdkUtils.setTargetQuality(-fill JS track here-," + uidArrayString + ")");
		}
	}

	@Override
	public String toString() {
		// The simple class name is that of the concrete subclass, such as AudioTrackImpl or
		// VideoTrackImpl.
		return ((MediaTrackImpl) asBaseTrack()).getClass().getSimpleName() + '{' +
				"enabled=" + enabled +
				", activeQuality=" + activeQuality +
				", qualities=" + qualities +
				", targetQuality=" + targetQualities +
				"}" + super.toString();
	}

	/**
	 * Lets each subclass choose which active-quality event type drives processActiveQualityChange.
	 */
	protected abstract EventType<? extends QualityChangedEvent<Q, ?>> getActiveQualityChangedEventType();

	protected abstract EventType<AbstractTargetQualityChangedEvent<Q>> getTargetQualityChangedEventType();

}
