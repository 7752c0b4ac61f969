/*
 * Defines four ad-break event identifiers and registers a matching event type for each in one
 * shared static registry. Each type pairs its identifier with the same ad-break event factory and
 * the same processor name. The public constants hold whatever `register` returns, and
 * `getRegistry` exposes the same registry instance.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.c_2;

import verizonmediaevents.AdBreakEventFactories;

public class VerizonMediaAdBreakEventTypes {

    /**
     * These strings are the type keys passed to each registered event type, so renaming one
     * changes the key that type is registered under.
     */
    public static class Identifiers {
        public static final String ADBREAK_BEGIN = "adbreakbegin";
        public static final String ADBREAK_END = "adbreakend";
        public static final String ADBREAK_SKIP = "adbreakskip";
        public static final String UPDATE_ADBREAK = "updateadbreak";
    }

    /**
     * The registry must stay declared above the constants: static fields start in textual order,
     * so moving it below would make each `register` call run on null.
     */
    private static final EventTypeRegistry<VerizonMediaAdBreakEvent, c_2> registry = new EventTypeRegistry<>();

    public static EventTypeRegistry<VerizonMediaAdBreakEvent, c_2> getRegistry() {
        return registry;
    }

    /**
     * All four types share `AdBreakEventFactories.FACTORY` and the same processor string and
     * differ only in their identifier.
     */
    public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_BEGIN = registry.register(new VerizonMediaAdBreakEventTypeImpl<>(Identifiers.ADBREAK_BEGIN, AdBreakEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_END = registry.register(new VerizonMediaAdBreakEventTypeImpl<>(Identifiers.ADBREAK_END, AdBreakEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdBreakEvent> ADBREAK_SKIP = registry.register(new VerizonMediaAdBreakEventTypeImpl<>(Identifiers.ADBREAK_SKIP, AdBreakEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdBreakEvent> UPDATE_ADBREAK = registry.register(new VerizonMediaAdBreakEventTypeImpl<>(Identifiers.UPDATE_ADBREAK, AdBreakEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
}
