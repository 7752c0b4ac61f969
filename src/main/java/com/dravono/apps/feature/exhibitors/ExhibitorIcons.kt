package com.dravono.apps.feature.exhibitors

import androidx.annotation.DrawableRes

/**
 * The icons of an exhibitor's contact details.
 */
object ExhibitorIcons {
    @DrawableRes val address: Int = R.drawable.ic_location
    @DrawableRes val email: Int = R.drawable.ic_contact_email
    @DrawableRes val phone: Int = R.drawable.ic_contact_phone
}
