/*
 * Stores a set of blocked profile ids for each user id in shared preferences. block and unblock
 * read the stored set, add or remove one id, and write the whole set back.
 */
package com.dravono.apps.feature.people.person.block

import android.content.Context
import com.google.gson.Gson

class PersonBlock(private val gson: Gson, private val context: Context) {

    /** Blocked profile ids of each user, kept on the device as JSON, one entry per user id. */
    private val preferences get() = context.getSharedPreferences("person_block", Context.MODE_PRIVATE)

    private fun blockedIds(userId: String): Set<String> =
        preferences.getString(userId, null)?.let { gson.fromJson(it, Array<String>::class.java).toSet() } ?: emptySet()

    private fun save(userId: String, ids: Set<String>) {
        // apply() writes to disk later, but the in-memory preferences update at once, so a
        // following isBlocked sees the change.
        preferences.edit().putString(userId, gson.toJson(ids.toTypedArray())).apply()
    }

    suspend fun block(userId: String?, personId: String) = save(userId.orEmpty(), blockedIds(userId.orEmpty()) + personId)

    suspend fun unblock(userId: String?, personId: String) = save(userId.orEmpty(), blockedIds(userId.orEmpty()) - personId)

    suspend fun isBlocked(userId: String?, personId: String): Boolean = personId in blockedIds(userId.orEmpty())
}
