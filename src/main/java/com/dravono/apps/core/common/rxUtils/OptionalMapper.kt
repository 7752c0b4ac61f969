package com.dravono.apps.core.common.rxUtils

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * Function for mapping any object T to Optional<T>.
 */
internal class OptionalMapper<T : Any> : Function<T, Optional<T>> {
    override fun apply(it: T): Optional<T> {
        // Optional.of rejects null; the T : Any bound keeps Kotlin callers from passing it.
        return Optional.of(it)
    }
}
