package roundTableJoinRelay

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the app's workers with their injected dependencies. A worker class with no creator
 * bound in [WorkerFactoryModule] is left to WorkManager's default factory.
 */
class AppWorkerFactory @Inject constructor(
    private val workerCreators: Map<String, @JvmSuppressWildcards Provider<WorkerCreator>>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = workerCreators[workerClassName]?.get()?.create(appContext, workerParameters)
}

/** Builds one kind of worker; bound into a map keyed by the worker's class name. */
fun interface WorkerCreator {
    fun create(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
