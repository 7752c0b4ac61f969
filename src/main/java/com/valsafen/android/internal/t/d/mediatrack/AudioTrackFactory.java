/*
 * Builds the Java mirror of an audio track from a JSON payload sent by the JavaScript player. It
 * reads the track fields from the nested "track" object and takes the JS object reference from the
 * outer payload. If the track list already holds a mirror for that reference, that mirror is
 * returned. Otherwise a new AudioTrackImpl is built from the track fields and the quality data.
 */
package com.valsafen.android.internal.t.d.mediatrack;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.BaseEventManager;
import com.valsafen.android.internal.player.track.TrackList;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.JsUtils;
import quality.AudioQualityFactory;
import media.qualities.AudioQualityListFactory;
import json.JsonObjectWrapper;

public class AudioTrackFactory {

	public static AudioTrackImpl createAudioTrack(
			JavaScriptExecutor javaScript,
			BaseEventManager playerEventDispatcher,
			TrackList<MediaTrackImpl<AudioQuality>> audioTrackListEventProcessor,
			JsonObjectWrapper data) {
		JsonObjectWrapper wrappedData = new JsonObjectWrapper(data.getJSONObject("track"));
		String jsRef = JsUtils.extractJsTrackObjectRef(data);

		// Reusing the registered instance keeps one Java object per JS track, so state set by
		// event processors is not split across duplicates. The cast assumes that the list entry
		// for this reference is an AudioTrackImpl.
		AudioTrackImpl previouslyMirroredObject = (AudioTrackImpl) audioTrackListEventProcessor.getPreviouslyMirroredObject(jsRef);
		if (previouslyMirroredObject != null) {
			return previouslyMirroredObject;
		}

		// "enabled" defaults to true when absent. The label and the quality fields use opt
		// lookups, while kind, id, uid, language and qualities use get lookups. "targetQuality" is
		// read both as an object and as an array, and both readings go to createOptionalQualities.
		return new AudioTrackImpl(javaScript, jsRef,
				playerEventDispatcher,
				wrappedData.getInternalJSONObject().optBoolean(
						"enabled", true),
				wrappedData.getString("kind"),
				wrappedData.getString("id"),
				wrappedData.getInt("uid"),
				wrappedData.getInternalJSONObject().optString(
						      "label"),
				wrappedData.getString("language"),
				AudioQualityFactory.createOptionalQuality(
						wrappedData.getInternalJSONObject().optJSONObject(
								"activeQuality")),
				AudioQualityListFactory.createQualityList(
						wrappedData.getJSONArray("qualities")),
				AudioQualityFactory.createOptionalQualities(
						wrappedData.getInternalJSONObject().optJSONObject(
								     "targetQuality"), wrappedData.getInternalJSONObject().optJSONArray(
						"targetQuality")));
	}
}
