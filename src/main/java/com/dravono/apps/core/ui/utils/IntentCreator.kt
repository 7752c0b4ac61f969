package com.dravono.apps.core.ui.utils

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Builds the intents that contact rows open: the dialer for a number, a mail app for an address,
 * a maps app searching for a postal address.
 */
class IntentCreator @Inject constructor() {

    fun createDialIntent(number: String): Intent =
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))

    fun createEmailIntent(email: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))

    fun createMapIntent(address: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))
}
