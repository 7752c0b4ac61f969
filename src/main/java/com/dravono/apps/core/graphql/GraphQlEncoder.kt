package com.dravono.apps.core.graphql

import com.apollographql.apollo3.api.Optional

/**
 * Turns values into GraphQL variables. encode always sends the value, a null included (so a field
 * can be cleared); toOptional leaves a null value out of the request.
 */
object GraphQlEncoder {
    @JvmStatic
    fun <T> encode(value: T): Optional<T> = Optional.Present(value)

    @JvmStatic
    fun <T : Any> toOptional(value: T?): Optional<T?> = Optional.presentIfNotNull(value)
}

fun <T> encode(value: T): Optional<T> = GraphQlEncoder.encode(value)

fun <T : Any> T?.toOptional(): Optional<T?> = GraphQlEncoder.toOptional(this)
