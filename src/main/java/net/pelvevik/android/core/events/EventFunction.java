package net.pelvevik.android.core.events;

import events.EventType;

/**
 * A handler to react to events
 */
public interface EventFunction {
	void run(EventType goEvent);
}
