package com.dravono.apps.core.data.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dravono.apps.core.data.CoreDataRepository
import logging.Logger

/**
 * Sends the ratings, notes and tags the user gave contacts while offline to the server; retried by
 * WorkManager when that fails.
 */
class ContactInfoWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val coreDataRepository: CoreDataRepository,
) : Worker(context, workerParameters) {

    override fun doWork(): Result = try {
        coreDataRepository.syncContactInfos().blockingAwait()
        Result.success()
    } catch (e: Exception) {
        Logger.error(e, "Contact information could not be synchronised")
        Result.retry()
    }
}
