/*
 * Treats a URI as a universal link when its path starts with a prefix read from string resources.
 * A null path gives false.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.net.Uri
import res.ErrorStringRes

class UniversalLinkMatcher {
    fun isUniversalLink(context: Context, appLinkData: Uri): Boolean {
        return appLinkData.path?.startsWith(
            context.getString(ErrorStringRes.pathPrefixUniversalLink)
        ) == true
    }
}
