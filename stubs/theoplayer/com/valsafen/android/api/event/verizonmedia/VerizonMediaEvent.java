// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. An event of the Verizon Media integration.
package com.valsafen.android.api.event.verizonmedia;

import com.valsafen.android.api.event.Event;

public interface VerizonMediaEvent<E extends VerizonMediaEvent> extends Event<E> {
}
