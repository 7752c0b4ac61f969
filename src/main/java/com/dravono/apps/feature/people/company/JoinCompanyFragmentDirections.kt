/*
 * Builds the navigation action from the join screen to the company editor and carries an optional
 * Company as the "company" argument. The private constructor leaves the companion factory as the
 * only way to get an instance. getArguments packs the argument into a Bundle when the action is
 * navigated.
 */
package com.dravono.apps.feature.people.company

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.feature.people.R
import java.io.Serializable

internal class JoinCompanyFragmentDirections private constructor() {
  private data class ActionEditCompany(
    private val company: Company?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_edit_company

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the Company class, not the value, so a null company is still written
        // under the key. If Company is neither Parcelable nor Serializable, every call throws.
        if (Parcelable::class.java.isAssignableFrom(Company::class.java)) {
          result.putParcelable("company", this.company as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Company::class.java)) {
          result.putSerializable("company", this.company as Serializable?)
        } else {
          throw UnsupportedOperationException(Company::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionEditCompany(company: Company?): NavDirections = ActionEditCompany(company)
  }
}
