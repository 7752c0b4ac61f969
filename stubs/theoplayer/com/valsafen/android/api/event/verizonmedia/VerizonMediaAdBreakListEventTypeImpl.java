// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event type of the Verizon Media integration.
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.d_2;

class VerizonMediaAdBreakListEventTypeImpl<E extends VerizonMediaAdBreakListEvent> extends e_2<E, d_2> {

    VerizonMediaAdBreakListEventTypeImpl(String type, EventFactory<E, d_2> factory) {
        super(type, factory);
    }

    VerizonMediaAdBreakListEventTypeImpl(String type, EventFactory<E, d_2> factory, String processor) {
        super(type, factory, processor);
    }
}
