package livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import liveevent.EventMode

/**
 * A LiveData for one-off events (navigation, a message to show): each value set is delivered once,
 * to one observer, and is not delivered again after a configuration change.
 */
open class SingleLiveEvent<T>(
    val eventMode: EventMode = EventMode.PreferFirstObserver,
) : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event with the given value. */
    @MainThread
    fun send(event: T) {
        value = event
    }

    /** Fires the event from any thread; it is delivered on the main thread. */
    fun post(event: T) = postValue(event)

    fun postEvent(event: T) = postValue(event)

    @MainThread
    fun setEvent(event: T) = send(event)

    @MainThread
    fun emit(event: T) = send(event)

    /** Fires the event without a value. */
    @MainThread
    fun call() {
        value = null
    }
}
