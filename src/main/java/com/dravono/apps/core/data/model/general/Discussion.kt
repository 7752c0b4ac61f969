package com.dravono.apps.core.data.model.general

import java.io.Serializable

/**
 * A public chat channel attached to a session or live stream.
 */
data class Discussion(
    val id: String,
    val name: String?,
    val imageUrl: String?,
    val userCount: Int,
) : Serializable
