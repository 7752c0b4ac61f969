// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The registered DRM integrations, and who wants to hear of new ones.
package com.valsafen.android.internal.contentprotection.provider;

import com.valsafen.android.internal.contentprotection.ContentProtectionIntegrationInit;
import com.valsafen.android.internal.util.ResultCallback;
import java.util.ArrayList;
import java.util.List;

public class ContentProtectionIntegrationInitProvider {
    private final List<ContentProtectionIntegrationInit> inits = new ArrayList<>();
    private final List<ResultCallback<ContentProtectionIntegrationInit>> callbacks = new ArrayList<>();

    public List<ContentProtectionIntegrationInit> getContentProtectionIntegrationInits() {
        return new ArrayList<>(inits);
    }

    /** Registers an integration and tells every callback of it. */
    public void registerContentProtectionIntegration(ContentProtectionIntegrationInit init) {
        inits.add(init);
        for (ResultCallback<ContentProtectionIntegrationInit> callback : new ArrayList<>(callbacks)) {
            callback.onResult(init);
        }
    }

    public void addIntegrationInitCallback(ResultCallback<ContentProtectionIntegrationInit> callback) {
        callbacks.add(callback);
    }

    public void removeIntegrationInitCallback(ResultCallback<ContentProtectionIntegrationInit> callback) {
        callbacks.remove(callback);
    }
}
