// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event type of the Verizon Media integration.
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.n_2;

class VerizonMediaEventTypeImpl<E extends VerizonMediaEvent> extends e_2<E, n_2> {

    VerizonMediaEventTypeImpl(String type, EventFactory<E, n_2> factory) {
        super(type, factory);
    }

    VerizonMediaEventTypeImpl(String type, EventFactory<E, n_2> factory, String processor) {
        super(type, factory, processor);
    }
}
