package com.dravono.apps.android.notification

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import hj.g_2
import javax.inject.Inject
import scheduler.SchedulerProvider

@StabilityInferred(parameters = 0)
class GetNotificationImageUseCase @Inject constructor(
    context: Context,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The Glide instance is looked up once, when this use case is constructed.
     */
    private val glide = Glide.get(context)

    /**
     * Requests the icon at 200 × 200. The IO and main schedulers from schedulerProvider are
     * applied to the returned chain.
     */
    fun loadIconBitmap(iconUrl: String): g_2<Bitmap> {
        val futureTarget: FutureTarget<Bitmap> = glide
            .requestManagerRetriever
            .k(glide.h())
            .b()
            .load(iconUrl)
            .L0(200, 200)
        return g_2.q(futureTarget)
            .C(schedulerProvider.ioScheduler)
            .w(schedulerProvider.mainScheduler)
    }
}
