// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The answer to an asset info request.
package com.valsafen.android.api.event.verizonmedia;

public interface VerizonMediaAssetInfoResponseEvent extends VerizonMediaEvent<VerizonMediaAssetInfoResponseEvent> {
}
