// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The DRM settings of a source.
package com.valsafen.android.api.source.drm;

import java.util.Map;

public class DRMConfiguration {
    private String integration;
    private Map<String, Object> integrationParameters;

    public String getIntegration() {
        return integration;
    }

    public Map<String, Object> getIntegrationParameters() {
        return integrationParameters;
    }
}
