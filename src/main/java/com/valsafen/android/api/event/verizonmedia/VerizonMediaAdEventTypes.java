/*
 * Registers six ad-playback event types, from begin through the quartiles to complete, in a static
 * registry kept by this class. Each pairs its identifier with the shared ad event factory and the
 * same processor name. The values returned by `register` become the public constants, and
 * `getRegistry` exposes the registry that holds them.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.g_2;

import verizonmediaevents.AdEventFactories;

public class VerizonMediaAdEventTypes {

    public static class Identifiers {
        public static final String AD_BEGIN = "adbegin";
        public static final String AD_END = "adend";
        public static final String AD_FIRST_QUARTILE = "adfirstquartile";
        public static final String AD_MIDPOINT = "admidpoint";
        public static final String AD_THIRD_QUARTILE = "adthirdquartile";
        public static final String AD_COMPLETE = "adcomplete";
    }

    /**
     * Must stay above the constant fields, since static initialisation runs in textual order and
     * each constant calls `register` on it.
     */
    private static final EventTypeRegistry<VerizonMediaAdEvent, g_2> registry = new EventTypeRegistry<>();

    public static EventTypeRegistry<VerizonMediaAdEvent, g_2> getRegistry() {
        return registry;
    }

    /**
     * All six types share `AdEventFactories.FACTORY` and the processor string, so events of every
     * identifier are built by one factory.
     */
    public static final EventType<VerizonMediaAdEvent> AD_BEGIN = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_BEGIN, AdEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdEvent> AD_END = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_END, AdEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdEvent> AD_FIRST_QUARTILE = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_FIRST_QUARTILE, AdEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdEvent> AD_MIDPOINT = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_MIDPOINT, AdEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdEvent> AD_THIRD_QUARTILE = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_THIRD_QUARTILE, AdEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
    public static final EventType<VerizonMediaAdEvent> AD_COMPLETE = registry.register(new VerizonMediaAdEventTypeImpl<>(Identifiers.AD_COMPLETE, AdEventFactories.FACTORY, "verizonMediaAndroidClient.emptyProcessor"));
}
