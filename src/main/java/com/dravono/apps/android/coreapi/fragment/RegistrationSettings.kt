/*
 * Holds the registration settings read from a response; both fields are nullable, so either may be
 * absent or null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum

public data class RegistrationSettings(
  public val externalRegistrationUrl: String?,
  public val type: Core_RegistrationSettingsEnum?,
) : Fragment.Data
