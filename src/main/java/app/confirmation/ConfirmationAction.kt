package app.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the user confirms in the login or registration dialog; [payload] is the event id the
 * flow is for.
 */
sealed class ConfirmationAction : Parcelable {
    abstract val payload: String?

    @Parcelize
    data class Login(override val payload: String?) : ConfirmationAction()

    @Parcelize
    data class Registration(override val payload: String) : ConfirmationAction()
}
