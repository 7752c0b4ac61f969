/*
 * Rebuilds the edit-company screen's navigation argument, a possibly null Company, from a Bundle.
 * fromBundle checks that the key is present and that Company is Parcelable or Serializable before
 * reading it.
 */
package com.dravono.apps.feature.people.company

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.model.Company
import java.io.Serializable

data class EditCompanyFragmentArgs(
    val company: Company?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCompanyFragmentArgs {
            // Set first so the bundle can unpack Company using this app's class loader.
            bundle.classLoader = EditCompanyFragmentArgs::class.java.classLoader
            // The key must exist, though its value may be null.
            if (!bundle.containsKey("company")) {
                throw java.lang.IllegalArgumentException("Required argument \"company\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Company::class.java)
                && !Serializable::class.java.isAssignableFrom(Company::class.java)
            ) {
                throw java.lang.UnsupportedOperationException(
                    Company::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val company = bundle["company"] as Company?
            return EditCompanyFragmentArgs(company)
        }
    }
}
