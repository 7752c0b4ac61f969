// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. A certificate or license request of a DRM integration.
package com.valsafen.android.api.contentprotection;

import java.util.Map;

public class Request {
    private String url;
    private String method;
    private Map<String, String> headers;
    private byte[] body;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }
}
