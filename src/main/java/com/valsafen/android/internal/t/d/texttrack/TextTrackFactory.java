/*
 * Builds text track mirrors from JSON payloads sent by the JavaScript player. The static
 * createTextTrack does all the work. An instance made by getInstance holds the executor,
 * dispatcher and track list, so that callers only pass a JSON string. A mirror already registered
 * in the track list under the payload's JS reference is returned instead of a new one.
 */
package com.valsafen.android.internal.t.d.texttrack;

import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.player.track.TrackList;
import com.valsafen.android.internal.util.JsUtils;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import cuelist.TextTrackCueList;
import cuelist.TextTrackCueListFactory;
import json.JsonObjectWrapper;

public class TextTrackFactory {

	public static final String UID = "uid";
	private final JavaScriptExecutor javaScript;
	private final BaseEventManager playerEventDispatcher;
	private final TrackList<TextTrackImpl> trackList;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private TextTrackFactory(JavaScriptExecutor javaScript, BaseEventManager playerEventDispatcher, TrackList<TextTrackImpl> trackList) {
		this.javaScript = javaScript;
		this.playerEventDispatcher = playerEventDispatcher;
		this.trackList = trackList;
	}

	public static TextTrackImpl createTextTrack(JavaScriptExecutor javaScript, BaseEventManager playerEventDispatcher, TrackList<TextTrackImpl> trackList, JsonObjectWrapper data) {
		JsonObjectWrapper wrappedData = new JsonObjectWrapper(data.getJSONObject("track"));
		String jsRef = JsUtils.extractJsTrackObjectRef(data);

		// An existing mirror is returned before any cue lists are built, so repeated payloads for
		// the same JS track create no extra cue objects.
		TextTrackImpl previouslyMirroredObject = trackList.getPreviouslyMirroredObject(jsRef);
		if (previouslyMirroredObject != null) {
			return previouslyMirroredObject;
		}


		// The type is parsed first because both the cue list and the track need it.
		final TextTrackType type = TextTrackType.from(wrappedData.getString("type"));
		// Cue reference mappings come from the outer payload, while the cues themselves come from
		// the nested "track" object.
		TextTrackCueList cues = TextTrackCueListFactory.createTextTrackCues(
				data.getInternalJSONObject().optJSONArray("cueObjectRefIdMappings"),
				wrappedData.getInternalJSONObject().optJSONArray("cues"),
				playerEventDispatcher,
				jsRef, type);

		// Mode is parsed from a string and readyState from an int. Active cues are built from
		// "activeCues" with the full cue list passed in as well. "forced" is read with optBoolean,
		// so it may be absent.
		return new TextTrackImpl(javaScript, jsRef, playerEventDispatcher,
				wrappedData.getString("kind"),
				wrappedData.getString("id"),
				wrappedData.getInt("uid"),
				wrappedData.getString("label"),
				wrappedData.getInternalJSONObject().optString(
						      "language"),
				wrappedData.getInternalJSONObject().optString(
						      "inBandMetadataTrackDispatchType"),
				TextTrackMode.from(wrappedData.getString("mode")),
				TextTrackReadyState.from(wrappedData.getInt("readyState")),
				type,
				cues,
				TextTrackCueListFactory.createActiveTextTrackCues(
						wrappedData.getInternalJSONObject().optJSONArray("activeCues"), cues),
				wrappedData.getInternalJSONObject().optString("src"),
				wrappedData.getInternalJSONObject().optBoolean("forced")
		);
	}

	/**
	 * Returns a new factory on every call; nothing is cached.
	 */
	public static TextTrackFactory getInstance(JavaScriptExecutor javaScript, BaseEventManager playerEventDispatcher, TrackList<TextTrackImpl> trackList) {
		return new TextTrackFactory(javaScript, playerEventDispatcher, trackList);
	}

	public TextTrackImpl createTextTrack(String jsonTextTrackInfo) {
		// Wraps the string in a JsonObjectWrapper and takes the same path as the static method,
		// using the fields bound at creation.
		return createTextTrack(this.javaScript, this.playerEventDispatcher, this.trackList, new JsonObjectWrapper(jsonTextTrackInfo));
	}
}
