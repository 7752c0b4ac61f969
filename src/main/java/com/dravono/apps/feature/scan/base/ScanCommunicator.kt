/*
 * Carries a created flag from scan screens to ScanActivity within one activity scope. The
 * PublishRelay holds no value, so only current subscribers receive each emitCreated.
 */
package com.dravono.apps.feature.scan.base

import com.jakewharton.rxrelay3.PublishRelay
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@ActivityScoped
class ScanCommunicator @Inject constructor() {

    private val createdRelay = PublishRelay.create<Boolean>()

    val createdEvents: Observable<Boolean>
        get() = createdRelay

    fun emitCreated(value: Boolean) {
        createdRelay.accept(value)
    }
}
