/*
 * Registers four response and error event types in a static registry: ping response, preplay
 * response, ping error and asset-info response. Each type uses its own factory, and unlike the ad
 * event classes, no processor name is passed. The constants are typed by the specific event
 * subclass, while the registry holds them as `VerizonMediaEvent`.
 */
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventTypeRegistry;
import com.valsafen.android.internal.w.n_2;

import verizonmediaevents.AssetInfoEventFactories;
import verizonmediaevents.PingErrorEventFactories;
import verizonmediaevents.PingResponseEventFactories;
import verizonmediaevents.PreplayResponseEventFactories;

public class VerizonMediaEventTypes {

    public static class Identifiers {
        public static final String PINGRESPONSE = "pingresponse";
        public static final String PREPLAYRESPONSE = "preplayresponse";
        public static final String PINGERROR = "pingerror";
        public static final String ASSETINFORESPONSE = "assetinforesponse";
    }

    /**
     * Must precede the constants, because static fields start in textual order and each constant
     * calls `register` on this registry.
     */
    private static final EventTypeRegistry<VerizonMediaEvent, n_2> registry = new EventTypeRegistry<>();

    public static EventTypeRegistry<VerizonMediaEvent, n_2> getRegistry() {
        return registry;
    }

    /**
     * Each constant keeps its specific event class as the type argument, so callers get the narrow
     * type while the registry stays typed to the base class.
     */
    public static final EventType<VerizonMediaPingResponseEvent> PINGRESPONSE = registry.register(new VerizonMediaEventTypeImpl<>(Identifiers.PINGRESPONSE, PingResponseEventFactories.FACTORY));
    public static final EventType<VerizonMediaPreplayResponseEvent> PREPLAYRESPONSE = registry.register(new VerizonMediaEventTypeImpl<>(Identifiers.PREPLAYRESPONSE, PreplayResponseEventFactories.FACTORY));
    public static final EventType<VerizonMediaPingErrorEvent> PINGERROR = registry.register(new VerizonMediaEventTypeImpl<>(Identifiers.PINGERROR, PingErrorEventFactories.FACTORY));
    public static final EventType<VerizonMediaAssetInfoResponseEvent> ASSETINFORESPONSE = registry.register(new VerizonMediaEventTypeImpl<>(Identifiers.ASSETINFORESPONSE, AssetInfoEventFactories.FACTORY));

}
