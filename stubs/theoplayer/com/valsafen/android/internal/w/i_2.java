// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. What events about the list of ads are reported on.
package com.valsafen.android.internal.w;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.event.EventTarget;

public class i_2 implements EventTarget<Event> {
    private final String jsRef;

    public i_2(String jsRef) {
        this.jsRef = jsRef;
    }

    @Override
    public String getJsRef() {
        return jsRef;
    }
}
