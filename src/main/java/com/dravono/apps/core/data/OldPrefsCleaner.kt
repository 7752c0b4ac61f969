/*
 * Wipes every entry from the private shared preferences file named PREFS, applying the change
 * asynchronously.
 */
package com.dravono.apps.core.data

import android.content.Context
import javax.inject.Inject

class OldPrefsCleaner @Inject constructor(
    private val context: Context
) {
    fun clearPreferences() {
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
