package com.dravono.apps.core.data.model.general

import androidx.annotation.Keep

/**
 * Body of the logout request: the refresh token to revoke.
 */
@Keep
data class LogoutBody(val refreshToken: String)
