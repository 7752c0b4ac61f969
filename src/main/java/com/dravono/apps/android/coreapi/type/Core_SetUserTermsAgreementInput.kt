/*
 * Input carrying a single required Boolean state for the terms agreement.
 */
package com.dravono.apps.android.coreapi.type

data class Core_SetUserTermsAgreementInput(
  val state: Boolean,
)
