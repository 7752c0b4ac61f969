// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event type of the Verizon Media integration.
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;

public class e_2<E extends Event, T> extends EventTypeImpl<E, T> {
    public e_2(String name, EventFactory<E, T> eventFactory) {
        super(name, eventFactory);
    }

    public e_2(String name, EventFactory<E, T> eventFactory, String jsEventProcessorFunc) {
        super(name, eventFactory, jsEventProcessorFunc);
    }
}
