/*
 * Turns JSON text or a byte stream into an object of the requested reflective type, using one
 * shared Gson instance; the result is typed Object and must be cast by the caller.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/** Reads map content JSON into the map layer's types (null for an empty document). */
final class MPJsonParser {
    private static final Gson GSON = new Gson();

    private MPJsonParser() {
    }

    @Nullable
    static Object parse(@NonNull InputStream stream, @NonNull Type type) {
        // The stream is decoded as UTF-8, whatever the platform's default charset is.
        return GSON.fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), type);
    }

    @Nullable
    static Object parse(@NonNull String json, @NonNull Type type) {
        return GSON.fromJson(json, type);
    }
}
