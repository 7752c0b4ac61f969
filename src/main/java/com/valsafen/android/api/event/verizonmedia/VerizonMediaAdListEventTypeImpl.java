/*
 * Package-private event type for ad-list events that passes a type name, an event factory and an
 * optional processor name straight to `e_2`, typed with `i_2`.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;
import com.valsafen.android.internal.w.i_2;

class VerizonMediaAdListEventTypeImpl<E extends VerizonMediaAdListEvent> extends e_2<E, i_2> {

    /**
     * Passes no processor name.
     */
    VerizonMediaAdListEventTypeImpl(String type, EventFactory<E, i_2> factory) {
        super(type, factory);
    }

    /**
     * Passes the processor name through as well.
     */
    VerizonMediaAdListEventTypeImpl(String type, EventFactory<E, i_2> factory, String nanoProcessor) {
        super(type, factory, nanoProcessor);
    }
}
