/*
 * Loads a remote image as a bitmap through Glide and exposes it as an RxJava Single for callers
 * that need the icon before building a system notification.
 */
package com.dravono.apps.android.notification

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import schedulers.SchedulerProvider

class GetNotificationImageUseCase @Inject constructor(
    context: Context,
    private val schedulerProvider: SchedulerProvider
) {

    private val glide = Glide.get(context)

    fun loadIconBitmap(iconUrl: String): Single<Bitmap> {
        val futureTarget: FutureTarget<Bitmap> = glide
            .requestManagerRetriever
            .get(glide.context)
            .asBitmap()
            .load(iconUrl)
            .submit(200, 200)
        // Waiting on the Glide future happens on the io scheduler, and the bitmap or the error is
        // delivered on the main scheduler.
        return Single.fromFuture(futureTarget)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
    }
}
