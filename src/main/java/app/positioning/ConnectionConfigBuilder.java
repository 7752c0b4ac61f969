/*
 * Collects connection settings through chained with-calls and addModule, then copies them into a
 * new ConnectionConfig in build. Each setter returns this builder, so calls can come in any order.
 * Fields that are never set stay null or 0.
 */
package app.positioning;

import java.util.HashMap;
import java.util.Map;

import net.pelvevik.android.core.StatusCallback;
import net.pelvevik.android.core.modules.Module;

public final class ConnectionConfigBuilder {
    private String apiKey;
    private String accessToken;
    private String notificationText;
    private int notificationIcon;
    private StatusCallback statusCallback;
    private String region;
    private final Map<String, Module> modules = new HashMap<>();

    public ConnectionConfig build() {
        final ConnectionConfig connectionConfig = new ConnectionConfig();
        connectionConfig.setApiKey(apiKey);
        connectionConfig.setRegion(region);
        connectionConfig.setAccessToken(accessToken);
        connectionConfig.setStatusCallback(statusCallback);
        // Text and icon are copied together and only when the text is non-null, so
        // withNotification(null, 5) leaves the config's icon at 0.
        if (notificationText != null) {
            connectionConfig.setNotificationText(notificationText);
            connectionConfig.setNotificationIcon(notificationIcon);
        }
        // The map is passed without copying, so modules added after build also appear in every
        // config already built from this builder.
        connectionConfig.setModules(this.modules);
        return connectionConfig;
    }

    public ConnectionConfigBuilder addModule(final Module module) {
        // Keyed by getName(): adding a second module with the same name replaces the first.
        this.modules.put(module.getName(), module);
        return ConnectionConfigBuilder.this;
    }

    public ConnectionConfigBuilder withApiKey(final String key) {
        apiKey = key;
        return ConnectionConfigBuilder.this;
    }

    public ConnectionConfigBuilder withAccessToken(final String accessToken) {
        this.accessToken = accessToken;
        return ConnectionConfigBuilder.this;
    }

    public ConnectionConfigBuilder withNotification(final String notificationText, final int notificationIcon) {
        this.notificationText = notificationText;
        this.notificationIcon = notificationIcon;
        return ConnectionConfigBuilder.this;
    }

    public ConnectionConfigBuilder withStatusCallback(final StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
        return ConnectionConfigBuilder.this;
    }

    public ConnectionConfigBuilder withRegion(final String region) {
        this.region = region;
        return ConnectionConfigBuilder.this;
    }
}
