/*
 * Holds the settings for one connection: API key, access token, region, status callback, optional
 * notification text and icon, and modules keyed by name. The constructor is package-private, so
 * code outside this package gets an instance through ConnectionConfigBuilder.build, which fills it
 * through the setters.
 */
package app.positioning;

import java.util.HashMap;
import java.util.Map;

import net.pelvevik.android.core.StatusCallback;
import net.pelvevik.android.core.modules.Module;

public final class ConnectionConfig {
    private String apiKey;
    private String accessToken;
    private String notificationText;
    /**
     * Stays 0 unless the builder had non-null notification text.
     */
    private int notificationIcon;
    private StatusCallback statusCallback;
    private String region;
    /**
     * Starts empty, and build replaces it with the builder's own map, so the builder and the
     * config share one instance.
     */
    private Map<String, Module> modules = new HashMap<>();

    public String getApiKey() { return apiKey; }

    public Map<String, Module> getModules() { return modules; }

    public String getAccessToken() { return accessToken; }

    public int getNotificationIcon() { return notificationIcon; }

    public String getNotificationText() { return notificationText; }

    public StatusCallback getStatusCallback() { return statusCallback; }

    public String getRegion() { return region; }

    public void setApiKey(final String apiKey) { this.apiKey = apiKey; }

    public void setModules(final Map<String, Module> modules) { this.modules = modules; }

    public void setAccessToken(final String accessToken) { this.accessToken = accessToken; }

    public void setNotificationIcon(final int notificationIcon) { this.notificationIcon = notificationIcon; }

    public void setNotificationText(final String notificationText) { this.notificationText = notificationText; }

    public void setStatusCallback(final StatusCallback statusCallback) { this.statusCallback = statusCallback; }

    public void setRegion(final String region) { this.region = region; }

    ConnectionConfig() { }
}
