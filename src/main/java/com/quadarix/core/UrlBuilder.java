package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
        return trimSlash(baseUrl) + "/" + encode(cacheKey);
    }

    @NonNull
    static String build(@NonNull String baseUrl, @NonNull String cacheKey, @Nullable List<MPUserRole> userRoles) {
        String url = buildDefault(baseUrl, cacheKey);
        if (userRoles == null || userRoles.isEmpty()) return url;
        StringBuilder roles = new StringBuilder();
        for (MPUserRole role : userRoles) {
            if (roles.length() > 0) roles.append(',');
            roles.append(encode(role.getId()));
        }
        return url + "?userroles=" + roles;
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
