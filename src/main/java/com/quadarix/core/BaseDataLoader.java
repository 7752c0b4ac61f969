package com.quadarix.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import config.BackendSetting;

/**
 * Loads one kind of map content (venues, locations) of a content key: downloads the url that the
 * subclass builds into the file cache, or reads what the file cache already holds, parses it and
 * keeps the result in memory. The listener hears of each load on the main thread.
 */
abstract class BaseDataLoader {

    /** Told of a load's result, or of the error that stopped it. */
    interface LoadCallback {
        void onResult(@Nullable Object result, @Nullable MIError error);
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

    /** The owner of the loader; when it is a Context, its cache folder holds the files. */
    @NonNull
    protected final WeakReference mip;
    protected final String baseUrl;
    protected String cacheKey;
    protected String url;
    protected boolean useCache;
    /** The kind of request (1008 venues, 1015 locations): the code of this loader's errors. */
    protected int requestType;
    /** The cache file's length at the last failed parse. */
    protected int lastLength;
    protected final ResultCache cache = new ResultCache();
    @Nullable
    private LoadCallback listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    BaseDataLoader(@NonNull WeakReference mip, String baseUrl, String cacheKey) {
        this.mip = mip;
        this.baseUrl = baseUrl;
        this.cacheKey = cacheKey;
        Object owner = mip.get();
        if (owner instanceof Context) {
            FileCacheUtils.setDirectory(new File(((Context) owner).getCacheDir(), "quadarix"));
        }
    }

    void setListener(@Nullable LoadCallback listener) {
        this.listener = listener;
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
        InputStream is = openStream(getCacheKey());
        if (is == null) return null;
        try (InputStream in = is) {
            return parseStream(in);
        } catch (IOException | RuntimeException e) {
            FileCacheUtils.delete(getCacheKey(), null);
            return null;
        }
    }

    /**
     * Downloads the content of the key into the file cache and parses it. The result in memory is
     * used instead unless forceReload; a refresh that fails keeps it unless the user asked
     * (fromAction), who then hears of the error.
     */
    protected void loadFromNetwork(String cacheKey, boolean forceReload, boolean fromAction) {
        this.cacheKey = cacheKey;
        setCacheKey(cacheKey);
        final Object cached = this.useCache ? getCachedResult() : null;
        if (cached != null && !forceReload) {
            deliver(cached, null);
            return;
        }
        requestLoad((result, error) -> {
            if (result != null) {
                storeResult(result);
                deliver(result, null);
            } else if (cached != null && !fromAction) {
                deliver(cached, null);
            } else {
                deliver(null, error);
            }
        });
    }

    /** Reads the content of the key from the file cache, without the network. */
    protected void loadFromStorage(String cacheKey, boolean forceReload, boolean fromAction) {
        this.cacheKey = cacheKey;
        setCacheKey(cacheKey);
        Object cached = this.useCache ? getCachedResult() : null;
        if (cached != null && !forceReload) {
            deliver(cached, null);
            return;
        }
        Object result = loadWithRetry();
        if (result != null) storeResult(result);
        deliver(result, result == null ? new MIError(this.requestType, "No stored content for " + cacheKey) : null);
    }

    /** Downloads url into the cache file of the current url, then parses it (off the main thread). */
    protected void load(@NonNull String url, @NonNull LoadCallback callback) {
        final String fileKey = getCacheKey();
        new Thread(() -> {
            Object result = null;
            MIError error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(BackendSetting.INSTANCE.resolve(url)).openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    FileCacheUtils.write(fileKey, null, readAll(connection.getInputStream()));
                } finally {
                    connection.disconnect();
                }
                result = loadWithRetry();
                if (result == null) error = new MIError(this.requestType, "Unreadable content from " + url);
            } catch (IOException e) {
                error = new MIError(this.requestType, "Content not loaded from " + url + ": " + e);
            }
            Object r = result;
            MIError err = error;
            main.post(() -> callback.onResult(r, err));
        }, "quadarix-loader").start();
    }

    private void deliver(@Nullable Object result, @Nullable MIError error) {
        LoadCallback l = this.listener;
        if (l != null) l.onResult(result, error);
    }

    private static String readAll(InputStream stream) throws IOException {
        StringBuilder text = new StringBuilder();
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            char[] buffer = new char[8192];
            for (int n; (n = reader.read(buffer)) > 0; ) text.append(buffer, 0, n);
        }
        return text.toString();
    }
}
