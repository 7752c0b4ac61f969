package com.dravono.apps.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** Emits [item] before the items of this flow. */
fun <T> Flow<T>.startWith(item: T): Flow<T> = onStart { emit(item) }

/** When this flow fails, emits [item] instead of the failure and completes. */
fun <T> Flow<T>.fallbackTo(item: T): Flow<T> = catch { emit(item) }

/** When this flow fails, emits [item] and then fails with the same error. */
fun <T> Flow<T>.onErrorEmit(item: T): Flow<T> = catch { error ->
    emit(item)
    throw error
}
