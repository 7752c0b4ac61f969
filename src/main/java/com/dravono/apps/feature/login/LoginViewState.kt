/*
 * UI state for the login screens, compared by value: equality and hashing cover all three fields,
 * as in a data class.
 */
package com.dravono.apps.feature.login

import com.dravono.apps.core.ui.base.ViewState

class LoginViewState(val isLoading: Boolean = false, val didLogIn: Boolean = false,
                     override val errorMessage: String? = null) : ViewState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginViewState) return false

        if (isLoading != other.isLoading) return false
        if (didLogIn != other.didLogIn) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * Example: isLoading true, didLogIn false and no message give 1, then 31*1+0 = 31, then
     * 31*31+0 = 961.
     */
    override fun hashCode(): Int {
        var result = if (isLoading) 1 else 0
        result = 31 * result + (if (didLogIn) 1 else 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginViewState(isLoading=$isLoading, didLogIn=$didLogIn, errorMessage=$errorMessage)"
    }

}
