// Stand-in for com.github.franmontiel:PersistentCookieJar's SharedPrefsCookiePersistor (not on
// Maven Central): lasting cookies kept in the "CookiePersistence" SharedPreferences, each as its
// Set-Cookie text under the key of its scheme, domain, path and name.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class SharedPrefsCookiePersistor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = preferences.all.mapNotNull { (key, value) ->
        val url = key.substringBefore('|').let { it.substringBefore("://") + "://" + it.substringAfter("://").trimStart('.') }
        (value as? String)?.let { runCatching { Cookie.parse(url.toHttpUrl(), it) }.getOrNull() }
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.putString(key(it), it.toString()) }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = preferences.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }

    fun clear() = preferences.edit().clear().apply()

    private fun key(cookie: Cookie) =
        (if (cookie.secure) "https://" else "http://") + cookie.domain + cookie.path + "|" + cookie.name
}
