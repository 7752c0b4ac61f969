/*
 * Registers the single remove-ad event type in a static registry and exposes it as a constant.
 * Unlike the ad-break and ad event types, it names a remove-ad processor instead of the empty one.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.i_2;

import verizonmediaevents.AdListEventFactories;

public class VerizonMediaAdListEventTypes {

    public static class Identifiers {
        public static final String REMOVE_AD = "removead";
    }

    /**
     * Declared before `REMOVE_AD` so that static initialisation creates it before the `register`
     * call.
     */
    private static final EventTypeRegistry<VerizonMediaAdListEvent, i_2> registry = new EventTypeRegistry<>();

    public static EventTypeRegistry<VerizonMediaAdListEvent, i_2> getRegistry() {
        return registry;
    }

    /**
     * Pairs the identifier with the ad-list factory and the remove-ad processor string.
     */
    public static final EventType<VerizonMediaAdListEvent> REMOVE_AD = registry.register(new VerizonMediaAdListEventTypeImpl<>(Identifiers.REMOVE_AD, AdListEventFactories.FACTORY, "verizonMediaAndroidClient.removeAdProcessor"));

}
