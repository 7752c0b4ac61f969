// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Makes the DRM integration of one key system for a source.
package com.valsafen.android.internal.contentprotection;

import com.valsafen.android.api.contentprotection.ContentProtectionIntegration;
import com.valsafen.android.api.source.drm.DRMConfiguration;

public interface ContentProtectionIntegrationInit {
    String getIntegrationId();

    String getKeySystem();

    ContentProtectionIntegration buildContentProtectionIntegration(DRMConfiguration configuration);
}
