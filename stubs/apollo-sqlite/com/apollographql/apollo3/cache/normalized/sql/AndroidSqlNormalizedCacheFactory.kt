// Stand-in for the Android variant of Apollo's SQLite normalized cache
// (com.apollographql.apollo3:apollo-normalized-cache-sqlite-android, not served): its call
// SqlNormalizedCacheFactory(context, name) opens the JVM variant's SQLite cache
// (apollo-normalized-cache-sqlite-jvm) in the app's database folder, under the same name.
package com.apollographql.apollo3.cache.normalized.sql

import android.content.Context

fun SqlNormalizedCacheFactory(context: Context, name: String): SqlNormalizedCacheFactory {
    val file = context.getDatabasePath(name)
    file.parentFile?.mkdirs()
    return SqlNormalizedCacheFactory("jdbc:sqlite:${file.absolutePath}")
}
