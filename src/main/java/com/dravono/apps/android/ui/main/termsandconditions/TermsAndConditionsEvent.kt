/*
 * Lists the one-off actions the view model asks the terms screen to carry out: open page, toast,
 * close.
 */
package com.dravono.apps.android.ui.main.termsandconditions

sealed class TermsAndConditionsEvent {
    data class OpenWebview(val url: String, val title: String) : TermsAndConditionsEvent()
    data class ShowToastEvent(val message: String) : TermsAndConditionsEvent()
    object CloseEvent : TermsAndConditionsEvent()
}
