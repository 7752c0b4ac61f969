package com.dravono.apps.core.data.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dravono.apps.core.data.CoreDataRepository
import logging.Logger

/**
 * Sends the scans kept offline to the server once a network connection is there; retried by
 * WorkManager when that fails.
 */
class ScanWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val coreDataRepository: CoreDataRepository,
) : Worker(context, workerParameters) {

    override fun doWork(): Result = try {
        coreDataRepository.syncOfflineScans().blockingAwait()
        Result.success()
    } catch (e: Exception) {
        Logger.error(e, "Offline scans could not be synchronised")
        Result.retry()
    }
}
