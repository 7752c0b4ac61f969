package com.dravono.apps.core.common

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger

/**
 * Subscribes to the single and hands its value to [onSuccess]; a failure is only logged.
 */
fun <T : Any> Single<T>.onResult(onSuccess: (T) -> Unit): Disposable =
    subscribe(onSuccess) { Logger.error(it, "Single failed") }
