// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event type of the Verizon Media integration.
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.g_2;

class VerizonMediaAdEventTypeImpl<E extends VerizonMediaAdEvent> extends e_2<E, g_2> {

    VerizonMediaAdEventTypeImpl(String type, EventFactory<E, g_2> factory) {
        super(type, factory);
    }

    VerizonMediaAdEventTypeImpl(String type, EventFactory<E, g_2> factory, String processor) {
        super(type, factory, processor);
    }
}
