// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Tells its listeners when the activity holding the player pauses and resumes.
package com.valsafen.android.internal.util.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleManager {
    private final List<LifecycleListener> listeners = new ArrayList<>();

    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public void onPause() {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onTPVActivityPause();
        }
    }

    public void onResume() {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onTPVActivityResume();
        }
    }
}
