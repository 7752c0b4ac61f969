/*
 * Event handler that receives the typed event together with the raw JSON it came from.
 */
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;

import json.JsonObjectWrapper;

public interface EventProcessor<E extends Event> extends EventHandler<E> {

	public void handle(E event, JsonObjectWrapper jsEventJSON);

}
