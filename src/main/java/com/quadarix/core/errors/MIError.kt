package com.quadarix.core.errors

/**
 * An error of the map layer: a numeric code and, where there is one, a message.
 */
open class MIError @JvmOverloads constructor(
    val code: Int,
    val message: String? = null,
) {
    override fun toString(): String = "MIError($code${message?.let { ", $it" } ?: ""})"
}

class QuadaRixException(val error: MIError) : Exception(error.message)
