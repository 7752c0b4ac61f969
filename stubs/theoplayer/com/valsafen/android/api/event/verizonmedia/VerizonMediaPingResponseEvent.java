// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The answer to a ping.
package com.valsafen.android.api.event.verizonmedia;

public interface VerizonMediaPingResponseEvent extends VerizonMediaEvent<VerizonMediaPingResponseEvent> {
}
