/*
 * Mirrors a JavaScript text track on the Java side. Attributes fixed at construction are kept
 * final. Mode, readyState, the cue list and the active cues are kept current by four event
 * processors, for change, cuechange, addcue and removecue. setMode only sends a script, and the
 * local mode changes when a later change event carries the new value. handleAddCueEvent is exposed
 * to JavaScript and passes raw add-cue data to the dispatcher under this track's reference.
 */
package com.valsafen.android.internal.t.d.texttrack;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.event.track.texttrack.AddCueEvent;
import com.valsafen.android.api.event.track.texttrack.ChangeEvent;
import com.valsafen.android.api.event.track.texttrack.CueChangeEvent;
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.player.track.BaseTrack;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueFactory;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueImpl;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.JsUtils;
import cuelist.TextTrackCueList;
import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class TextTrackImpl extends BaseTrack implements TextTrack {
	private final String inBandMetadataTrackDispatchType;
	private TextTrackMode mode;
	private TextTrackReadyState readyState;
	private final TextTrackType type;
	private final TextTrackCueList cues;
	private final TextTrackCueList activeCues;
	private final String src;
	/**
	 * Kept as a separate reference from the one passed to the superclass, and used for registering
	 * processors, resetting and forwarding events.
	 */
	private final BaseEventManager playerEventDispatcher;
	private final boolean isForced;

	TextTrackImpl(JavaScriptExecutor javaScript, String jsRef,
	              BaseEventManager playerEventDispatcher, String kind,
	              String id,
	              int uid,
	              String label,
	              String language,
	              String inBandMetadataTrackDispatchType,
	              TextTrackMode mode,
	              TextTrackReadyState readyState,
	              TextTrackType type,
	              TextTrackCueList cues,
	              TextTrackCueList activeCues,
	              String src,
	              boolean isForced) {
		super(javaScript, jsRef, playerEventDispatcher, kind, id, uid, label, language);
		this.playerEventDispatcher = playerEventDispatcher;
		this.inBandMetadataTrackDispatchType = inBandMetadataTrackDispatchType;
		this.mode = mode;
		this.readyState = readyState;
		this.type = type;
		this.cues = cues;
		this.activeCues = activeCues;
		this.src = src;
		this.isForced = isForced;
	}

	/**
	 * Builds placeholder cues from the JSON array, then looks up the matching cues in the full cue
	 * list. The active list is updated to hold those cue objects, not the placeholders. An empty
	 * array passes an empty list to updateTo.
	 */
	static void updateActiveCues(TextTrackImpl track, JsonArrayWrapper activeCuesData) {

		List<TextTrackCue> activeCues = new ArrayList<>();
		for (int i = 0; i < activeCuesData.length(); i++) {
			TextTrackCueImpl cue = TextTrackCueFactory.createTextTrackCueDummy(activeCuesData.getJSONObject(i));
			activeCues.add(cue);
		}
		track.getActiveCues().updateTo(track.getCues().getMatchingCues(activeCues));
	}

	@Override
	protected void addEventProcessors() {
		// On a change event, mode and readyState are replaced only when parsing gives a non-null
		// value, so an unrecognised value keeps the previous one. Active cues are refreshed on
		// every change event.
		playerEventDispatcher.addEventProcessor(this, TextTrackEventTypes.CHANGE, new EventProcessor<ChangeEvent>() {
			@Override
			public void handle(ChangeEvent event, JsonObjectWrapper data) {
				JsonObjectWrapper wrappedData = JsUtils.extractJSONObjectFromLiteData(data, "track");
				// set new values with new information
				TextTrackImpl outer = TextTrackImpl.this;

				TextTrackMode tempMode = TextTrackMode.from(wrappedData.getString("mode"));
				if (tempMode != null) {
					outer.setModeInternal(tempMode);
				}
				TextTrackReadyState tempReadyState = TextTrackReadyState.from(wrappedData.getInt("readyState"));
				if (tempReadyState != null) {
					outer.setReadyState(tempReadyState);
				}

				JsonArrayWrapper activeCues = new JsonArrayWrapper(wrappedData.getJSONArray("activeCues"));
				updateActiveCues(TextTrackImpl.this, activeCues);
			}
		});

		// A cue change touches only the active cues, not mode or readyState.
		playerEventDispatcher.addEventProcessor(this, TextTrackEventTypes.CUECHANGE, new EventProcessor<CueChangeEvent>() {
			@Override
			public void handle(CueChangeEvent event, JsonObjectWrapper data) {
				JsonArrayWrapper activeCues = JsUtils.extractJSONArrayFromLiteData(data, "activeCues");
				updateActiveCues(TextTrackImpl.this, activeCues);
			}

		});
		// The event's cue is cast to TextTrackCueImpl, which assumes the add-cue event always
		// carries that implementation.
		playerEventDispatcher.addEventProcessor(this, TextTrackEventTypes.ADDCUE, new EventProcessor<AddCueEvent>() {
			@Override
			public void handle(AddCueEvent event, JsonObjectWrapper data) {
				TextTrackCueImpl cue = (TextTrackCueImpl) event.getCue();
				TextTrackImpl.this.getCues().addCue(cue);
			}
		});
		// Removes the cue in the list that matches a placeholder built from the "cue" data. It
		// then tells JavaScript to drop the mirroring entry for this cue's jsObjectRefId.
		playerEventDispatcher.addEventProcessor(this, TextTrackEventTypes.REMOVECUE, new EventProcessor<RemoveCueEvent>() {
			@Override
			public void handle(RemoveCueEvent event, JsonObjectWrapper data) {
				TextTrackCueImpl textTrackCue = TextTrackCueFactory.createTextTrackCueDummy(
						                        JsUtils.extractJSONObjectFromLiteData(data.getInternalJSONObject(), "cue"));
				TextTrackImpl.this.getCues().removeCue(textTrackCue);

				int jsObjectMirrorRefId = data.getInt("jsObjectRefId");
				TextTrackImpl.this.javaScript.execute("valsafenEventProcessors.cueMirroringMap.remove(" + jsObjectMirrorRefId + ");");
			}
		});
	}

	@Override
	protected BaseTrack asBaseTrack() {
		return this;
	}

	@Override
	public String getInBandMetadataTrackDispatchType() {
		return inBandMetadataTrackDispatchType;
	}

	@Override
	public TextTrackMode getMode() {
		return mode;
	}

	/**
	 * Get the readyState of the associated text track
	 *
	 * @return {@link com.valsafen.android.api.player.track.texttrack.TextTrackReadyState}
	 */
	@Override
	public TextTrackReadyState getReadyState() {
		return readyState;
	}

	/**
	 * @return src attribute of the associated text track ( {@link String})
	 */
	@Override
	public String getSource() {
		return src;
	}

	/**
	 * Return the type of text track that this text track is
	 *
	 * @return {@link com.valsafen.android.api.player.track.texttrack.TextTrackType}
	 */
	@Override
	public TextTrackType getType() {
		return type;
	}

	/**
	 * Carries both WebView and Crosswalk annotations, so JavaScript can call it in either runtime.
	 */
	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public void handleAddCueEvent(final String eventData) {
		playerEventDispatcher.handleEvent(getJsRef(), TextTrackEventTypes.ADDCUE.getName(), eventData);
	}

	/**
	 * Return the 'forced' attribute of associated text track
	 *
	 * @return 'forced' attribute of associated text track as a ( {@link Boolean})
	 */
	@Override
	public boolean isForced() {
		return isForced;
	}

	/**
	 * Unlike the media tracks, reset also resets the cue list after removing this track's
	 * listeners.
	 */
	@Override
	public void reset() {
		playerEventDispatcher.removeAllEventListeners(this);
		getCues().reset();
	}

	@Override
	public void setMode(TextTrackMode mode) {
		// The string from mode.getMode() is put inside single quotes in the assignment script. The
		// mode field is untouched here.
		executeOnTrack("-fill JS track here-.mode = '" + mode.getMode() + "'");
	}

	@Override
	public String toString() {
		return "TextTrackImpl{" +
				"inBandMetadataTrackDispatchType='" + inBandMetadataTrackDispatchType + '\'' +
				", mode=" + mode +
				", readyState=" + readyState +
				", type=" + type +
				", cues=" + cues +
				", activeCues=" + activeCues +
				", src=" + src +
				", forced=" + isForced +
				'}' + super.toString();
	}

	@Override
	public TextTrackCueList getActiveCues() {
		return activeCues;
	}

	@Override
	public TextTrackCueList getCues() {
		return cues;
	}

	/**
	 * Called by the change-event processor to store the mode reported by JavaScript.
	 */
	public void setModeInternal(TextTrackMode mode) {
		this.mode = mode;
	}

	/**
	 * Called by the change-event processor when a parsed readyState is available.
	 */
	public void setReadyState(TextTrackReadyState readyState) {
		this.readyState = readyState;
	}


}
