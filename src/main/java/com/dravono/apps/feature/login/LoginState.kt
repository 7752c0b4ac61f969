/*
 * Event id that Gson reads and writes under the JSON key event_id, kept from shrinking by @Keep.
 */
package com.dravono.apps.feature.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginState(@SerializedName("event_id") val eventId: String)
