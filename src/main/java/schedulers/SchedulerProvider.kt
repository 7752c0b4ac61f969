package schedulers

import io.reactivex.rxjava3.core.Scheduler

/**
 * The Rx schedulers the app works on, given by one module so that tests can swap them.
 */
class SchedulerProvider(
    private val background: Scheduler,
    private val mainThread: Scheduler,
    private val single: Scheduler,
    private val computation: Scheduler,
) {
    val ioScheduler: Scheduler get() = background
    val mainScheduler: Scheduler get() = mainThread
    val singleScheduler: Scheduler get() = single
    val computationScheduler: Scheduler get() = computation
}
