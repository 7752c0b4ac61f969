package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The files that keep downloaded map content, by key, in one folder (and optional sub folders) of
 * the temporary folder (on Android the app's cache folder).
 */
final class FileCacheUtils {
    private static final File directory = new File(System.getProperty("java.io.tmpdir"), "quadarix");

    private FileCacheUtils() {
    }

    @NonNull
    static File file(@NonNull String key, @Nullable String folder) {
        File dir = folder == null ? directory : new File(directory, folder);
        return new File(dir, key);
    }

    /** The file's text, empty when there is no such file. */
    @NonNull
    static String read(@NonNull String key, @Nullable String folder) {
        try {
            return new String(Files.readAllBytes(file(key, folder).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    static void write(@NonNull String key, @Nullable String folder, @NonNull String text) throws IOException {
        File file = file(key, folder);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static boolean delete(@NonNull String key, @Nullable String folder) {
        return file(key, folder).delete();
    }
}
