package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * The urls of the map content: the base url of a kind of content, then the content key, then the
 * user roles whose content is wanted.
 */
final class UrlBuilder {
    private UrlBuilder() {
    }

    @NonNull
    static String buildDefault(@NonNull String baseUrl, @NonNull String cacheKey) {
        return baseUrl + "/" + cacheKey;
    }

    @NonNull
    static String build(@NonNull String baseUrl, @NonNull String cacheKey, @Nullable List<MPUserRole> userRoles) {
        StringBuilder url = new StringBuilder(buildDefault(baseUrl, cacheKey));
        if (userRoles != null) {
            for (int i = 0; i < userRoles.size(); i++) {
                url.append(i == 0 ? "?userroles=" : ",").append(userRoles.get(i).getId());
            }
        }
        return url.toString();
    }
}
