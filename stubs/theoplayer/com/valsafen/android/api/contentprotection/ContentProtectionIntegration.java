// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A DRM integration: adapts the certificate and license exchange.
package com.valsafen.android.api.contentprotection;

public interface ContentProtectionIntegration {
    void onCertificateRequest(Request request, CertificateRequestCallback callback);

    void onCertificateResponse(Response response, CertificateResponseCallback callback);

    void onLicenseRequest(Request request, LicenseRequestCallback callback);

    void onLicenseResponse(Response response, LicenseResponseCallback callback);
}
