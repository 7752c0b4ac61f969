/*
 * Screen state: whether accepting is allowed and whether progress shows.
 */
package com.dravono.apps.android.ui.main.termsandconditions

data class TermsAndConditionsViewState(
    val isAcceptButtonEnabled: Boolean,
    val isProgressVisible: Boolean,
)
