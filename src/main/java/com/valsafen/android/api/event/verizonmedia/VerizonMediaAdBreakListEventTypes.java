/*
 * Registers an event type for adding and for removing an ad break in a static registry kept by
 * this class. Both use the ad-break-list factory and the same processor name, and the returned
 * types are exposed as constants.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.d_2;

import verizonmediaevents.AdBreakListEventFactories;

public class VerizonMediaAdBreakListEventTypes {

    public static class Identifiers {
        public static final String ADD_ADBREAK = "addadbreak";
        public static final String REMOVE_ADBREAK = "removeadbreak";
    }

    /**
     * Declared before the constants so that static initialisation creates it before either
     * `register` call runs.
     */
    private static final EventTypeRegistry<VerizonMediaAdBreakListEvent, d_2> registry = new EventTypeRegistry<>();

    public static EventTypeRegistry<VerizonMediaAdBreakListEvent, d_2> getRegistry() {
        return registry;
    }

    /**
     * Both types differ only in their identifier string.
     */
    public static final EventType<VerizonMediaAdBreakListEvent> ADD_ADBREAK = registry.register(new VerizonMediaAdBreakListEventTypeImpl<>(Identifiers.ADD_ADBREAK, AdBreakListEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdBreakListEvent> REMOVE_ADBREAK = registry.register(new VerizonMediaAdBreakListEventTypeImpl<>(Identifiers.REMOVE_ADBREAK, AdBreakListEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));

}
