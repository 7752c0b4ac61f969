package com.dravono.apps.core.ui.web.web

import android.webkit.URLUtil

object ExternalUrlChecker {
    // Documents, media files and non-http(s) links are not meant to be shown in the web view.
    fun isDownloadableUrl(url: String): Boolean {
        // The suffix match is case-sensitive and exact, so "a.PDF" or "a.pdf?x=1" fails it.
        return url.endsWith(".pdf") ||
            url.endsWith(".mp3") ||
            url.endsWith(".mp4") ||
            !URLUtil.isNetworkUrl(url)
    }
}
