// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A ping failed.
package com.valsafen.android.api.event.verizonmedia;

public interface VerizonMediaPingErrorEvent extends VerizonMediaEvent<VerizonMediaPingErrorEvent> {
}
