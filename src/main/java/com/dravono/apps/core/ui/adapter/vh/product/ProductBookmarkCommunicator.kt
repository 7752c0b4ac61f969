/*
 * Shares product bookmark results app-wide: values passed to postBookmarkState reach every current
 * bookmarkStates subscriber.
 */
package com.dravono.apps.core.ui.adapter.vh.product

import com.jakewharton.rxrelay3.PublishRelay
import app.event.ProductBookmarkState
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductBookmarkCommunicator @Inject constructor(){

    private val productBookmarkStateRelay: PublishRelay<ProductBookmarkState> = PublishRelay.create()

    /**
     * hide() stops subscribers from pushing values, and the PublishRelay replays nothing to late
     * subscribers.
     */
    val bookmarkStates: Observable<ProductBookmarkState> = productBookmarkStateRelay.hide()

    fun postBookmarkState(productBookmarkState: ProductBookmarkState) {
        productBookmarkStateRelay.accept(productBookmarkState)
    }
}
