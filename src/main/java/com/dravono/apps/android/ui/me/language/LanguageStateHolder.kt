/*
 * Holds one mutable enabled flag, injected as a single shared instance.
 */
package com.dravono.apps.android.ui.me.language

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageStateHolder @Inject constructor() {
    var enabled = false
}
