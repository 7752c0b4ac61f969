/*
 * The closed set of one-shot actions the Me screen can request: two carry data for a language
 * dialog or a web page, and five carry none.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.android.ui.me.language.Language

sealed class MeEvent {
    data class OpenLanguageDialog(val backendLanguageEnum: Language, val appLanguage: String) : MeEvent()
    data class OpenWebView(val url: String, val title: String) : MeEvent()
    object ShowPrivacy: MeEvent()
    object ShowNotifications: MeEvent()
    object ShowAbout: MeEvent()
    object ShowFeedback: MeEvent()
    object ShowLogout: MeEvent()
}
