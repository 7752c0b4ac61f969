// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Where a DRM integration answers.
package com.valsafen.android.api.contentprotection;

public interface CertificateResponseCallback {
    void error(Throwable error);

    void respond(byte[] data);
}
