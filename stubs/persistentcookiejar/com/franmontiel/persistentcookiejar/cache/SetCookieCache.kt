// Stand-in for com.github.franmontiel:PersistentCookieJar's SetCookieCache (not on Maven Central):
// the cookies in memory, one per name, domain and path; a newer cookie replaces the older one.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[key(it)] = it }
    }

    fun removeAll(old: Collection<Cookie>) {
        old.forEach { cookies.remove(key(it)) }
    }

    fun clear() = cookies.clear()

    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()

    private fun key(cookie: Cookie) =
        (if (cookie.secure) "https://" else "http://") + cookie.domain + cookie.path + "|" + cookie.name
}
