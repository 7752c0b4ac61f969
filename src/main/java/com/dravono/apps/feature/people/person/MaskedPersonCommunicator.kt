package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.people.mask.Mask
import com.dravono.apps.feature.people.mask.NoMask
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shares the mask of the current user's profile (pending profile changes) between screens.
 * Starts without a mask; the last one set is replayed to each new subscriber.
 */
@Singleton
class MaskedPersonCommunicator @Inject constructor() {

    private val masks = BehaviorSubject.createDefault<Mask>(NoMask)

    fun setMask(mask: Mask) = masks.onNext(mask)

    fun maskUpdates(): Observable<Mask> = masks.hide()
}
