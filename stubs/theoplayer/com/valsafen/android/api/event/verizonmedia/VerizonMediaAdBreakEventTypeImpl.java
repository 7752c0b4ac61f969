// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event type of the Verizon Media integration.
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.c_2;

class VerizonMediaAdBreakEventTypeImpl<E extends VerizonMediaAdBreakEvent> extends e_2<E, c_2> {

    VerizonMediaAdBreakEventTypeImpl(String type, EventFactory<E, c_2> factory) {
        super(type, factory);
    }

    VerizonMediaAdBreakEventTypeImpl(String type, EventFactory<E, c_2> factory, String processor) {
        super(type, factory, processor);
    }
}
