// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. The answer to a certificate or license request.
package com.valsafen.android.api.contentprotection;

import java.util.Map;

public class Response {
    private Request request;
    private String url;
    private int status;
    private String statusText;
    private Map<String, String> headers;
    private byte[] body;

    public Request getRequest() {
        return request;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
