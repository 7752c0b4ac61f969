package vonage;

import java.io.Serializable;
import java.util.Objects;

/**
 * What a Vonage video room needs to be joined: the session, its token and API key, the title shown
 * over the call, the kind of call, an optional background image and roundtable id, and whether the
 * call is not supported on this device. Passed to the video screen as an intent extra; two configs
 * are equal when all their fields are.
 */
public final class VonageConfig implements Serializable {
    private final String sessionId;
    private final String token;
    private final String apiKey;
    private final String title;
    private final VonageCallType callType;
    private final String backgroundImageUrl;
    private final String roundtableId;
    private final boolean notSupported;

    public VonageConfig(String sessionId, String token, String apiKey, String title,
                        VonageCallType callType, String backgroundImageUrl, String roundtableId,
                        boolean notSupported) {
        this.sessionId = sessionId;
        this.token = token;
        this.apiKey = apiKey;
        this.title = title;
        this.callType = callType;
        this.backgroundImageUrl = backgroundImageUrl;
        this.roundtableId = roundtableId;
        this.notSupported = notSupported;
    }

    public String getSessionId() { return sessionId; }
    public String getToken() { return token; }
    public String getApiKey() { return apiKey; }
    public String getTitle() { return title; }
    public VonageCallType getCallType() { return callType; }
    public String getBackgroundImageUrl() { return backgroundImageUrl; }
    public String getRoundtableId() { return roundtableId; }
    public boolean isNotSupported() { return notSupported; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VonageConfig)) return false;
        VonageConfig that = (VonageConfig) o;
        return notSupported == that.notSupported
                && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(token, that.token)
                && Objects.equals(apiKey, that.apiKey)
                && Objects.equals(title, that.title)
                && callType == that.callType
                && Objects.equals(backgroundImageUrl, that.backgroundImageUrl)
                && Objects.equals(roundtableId, that.roundtableId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, token, apiKey, title, callType, backgroundImageUrl, roundtableId, notSupported);
    }
}
