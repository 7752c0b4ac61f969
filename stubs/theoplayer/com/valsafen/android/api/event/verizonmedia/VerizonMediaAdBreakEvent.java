// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event about an ad break.
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.Event;

public interface VerizonMediaAdBreakEvent extends Event<VerizonMediaAdBreakEvent> {
}
