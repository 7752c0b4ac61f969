// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event about the list of ad breaks.
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.Event;

public interface VerizonMediaAdBreakListEvent extends Event<VerizonMediaAdBreakListEvent> {
}
