package com.quadarix.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;

import config.BackendSetting;

/**
 * Loads one kind of map content (venues, locations) of a content key: downloads the url that the
 * subclass builds into the file cache, or reads what the file cache already holds, parses it and
 * keeps the result in memory.
 */
abstract class BaseDataLoader {

    /** Told of a download's parsed result (null when it failed). */
    interface LoadCallback {
        void onResult(@Nullable Object result);
    }

    /** The results in memory, by key; each loader reads back the type it stored. */
    static final class ResultCache {
        private final HashMap<String, Object> results = new HashMap<>();

        @SuppressWarnings("unchecked")
        @Nullable
        <T> T get(@NonNull String key) {
            return (T) results.get(key);
        }

        void put(@NonNull String key, @NonNull Object result) {
            results.put(key, result);
        }
    }

    protected final String baseUrl;
    protected String cacheKey;
    protected String url;
    protected boolean useCache;
    /** The kind of request (1008 venues, 1015 locations): part of the cache file's name. */
    protected int requestType;
    /** The cache file's length at the last failed parse. */
    protected int lastLength;
    protected final ResultCache cache = new ResultCache();

    BaseDataLoader(@NonNull WeakReference mip, String baseUrl, String cacheKey) {
        this.baseUrl = baseUrl;
        this.cacheKey = cacheKey;
    }

    /** The key the result is kept under in memory: the content key. */
    @NonNull
    protected String getKey() {
        return this.cacheKey;
    }

    /** The name of the cache file of the current url. */
    @NonNull
    protected String getCacheKey() {
        return this.requestType + "-" + Integer.toHexString(String.valueOf(this.url).hashCode());
    }

    @Nullable
    protected Object getCachedResult() {
        return this.cache.get(getKey());
    }

    protected abstract void storeResult(@NonNull Object result);

    protected abstract Object parseStream(@NonNull InputStream stream) throws IOException;

    protected abstract Object parseJson(@NonNull String json) throws IOException;

    /** Sets the content key; the subclass builds its url from it. */
    protected abstract void setCacheKey(String cacheKey);

    /** Starts the download of the current content. */
    protected abstract void requestLoad(@NonNull LoadCallback callback);

    /** The cache file's stream, or null when there is no such file. */
    @Nullable
    protected InputStream openStream(@NonNull String fileKey) {
        try {
            return new FileInputStream(FileCacheUtils.file(fileKey, null));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** Reads back a result that the file cache holds. */
    @Nullable
    protected Object readStorage(@NonNull InputStream stream) throws IOException {
        return parseStream(stream);
    }

    /** Parses the cache file of the current url; null when it is missing or unreadable. */
    @Nullable
    protected Object loadWithRetry() {
        try (InputStream in = openStream(getCacheKey())) {
            return in == null ? null : parseStream(in);
        } catch (IOException | RuntimeException e) {
            FileCacheUtils.delete(getCacheKey(), null);
            return null;
        }
    }

    /** Downloads the content of the key and keeps it. */
    protected void loadFromNetwork(String cacheKey, boolean forceReload, boolean fromAction) {
        this.cacheKey = cacheKey;
        setCacheKey(cacheKey);
        requestLoad(result -> {
            if (result != null) storeResult(result);
        });
    }

    /** Reads the content of the key from the file cache, without the network. */
    protected void loadFromStorage(String cacheKey, boolean forceReload, boolean fromAction) {
        this.cacheKey = cacheKey;
        setCacheKey(cacheKey);
        Object result = loadWithRetry();
        if (result != null) storeResult(result);
    }

    /** Downloads url into the cache file of the current url, then parses it (off the main thread). */
    protected void load(@NonNull String url, @NonNull LoadCallback callback) {
        final String fileKey = getCacheKey();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(BackendSetting.INSTANCE.resolve(url)).openConnection();
                try (Scanner body = new Scanner(connection.getInputStream(), StandardCharsets.UTF_8.name())) {
                    FileCacheUtils.write(fileKey, null, body.useDelimiter("\\A").hasNext() ? body.next() : "");
                } finally {
                    connection.disconnect();
                }
                // A key set meanwhile has its own download: this file stays cached, unread.
                if (fileKey.equals(getCacheKey())) result = loadWithRetry();
            } catch (IOException ignored) {
                // Not loaded: the callback hears null.
            }
            Object r = result;
            main.post(() -> callback.onResult(r));
        }, "quadarix-loader").start();
    }
}
