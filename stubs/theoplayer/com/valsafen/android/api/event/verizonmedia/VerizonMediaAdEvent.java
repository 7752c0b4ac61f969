// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event about an ad.
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.Event;

public interface VerizonMediaAdEvent extends Event<VerizonMediaAdEvent> {
}
