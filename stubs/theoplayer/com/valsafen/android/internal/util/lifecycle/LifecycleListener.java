// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Told when the activity holding the player pauses and resumes.
package com.valsafen.android.internal.util.lifecycle;

public interface LifecycleListener {
    void onTPVActivityPause();

    void onTPVActivityResume();
}
