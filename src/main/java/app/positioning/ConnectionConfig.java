package app.positioning;

import java.util.HashMap;
import java.util.Map;

import net.pelvevik.android.core.StatusCallback;
import net.pelvevik.android.core.modules.Module;

public final class ConnectionConfig {
    private String apiKey;
    private String accessToken;
    private String userId;
    private int retryCount;
    private StatusCallback statusCallback;
    private String region;
    private Map<String, Module> modules = new HashMap<>();

    public String getApiKey() { return apiKey; }

    public Map<String, Module> getModules() { return modules; }

    public String getAccessToken() { return accessToken; }

    public int getRetryCount() { return retryCount; }

    public String getUserId() { return userId; }

    public StatusCallback getStatusCallback() { return statusCallback; }

    public String getRegion() { return region; }

    public void setApiKey(final String apiKey) { this.apiKey = apiKey; }

    public void setModules(final Map<String, Module> modules) { this.modules = modules; }

    public void setAccessToken(final String accessToken) { this.accessToken = accessToken; }

    public void setRetryCount(final int retryCount) { this.retryCount = retryCount; }

    public void setUserId(final String userId) { this.userId = userId; }

    public void setStatusCallback(final StatusCallback statusCallback) { this.statusCallback = statusCallback; }

    public void setRegion(final String region) { this.region = region; }

    ConnectionConfig() { }
}
