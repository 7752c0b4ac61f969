/*
 * Navigation actions from the Me screen, where each factory wraps a resource action id with an
 * empty arguments bundle.
 */
package com.dravono.apps.android.ui.me

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravono.apps.android.seamless.R

public class MeFragmentDirections private constructor() {
  public companion object {
    public fun toSettings(): NavDirections = ActionOnlyNavDirections(R.id.actionSettings)

    public fun toContacts(): NavDirections = ActionOnlyNavDirections(R.id.actionContacts)
  }
}
