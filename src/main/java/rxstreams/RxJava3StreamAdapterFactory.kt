/*
 * Scarlet asks this factory for an adapter for each service method return type. create matches the
 * raw class and wraps Scarlet's Stream, which fromPublisher accepts as a Reactive Streams
 * Publisher, in the matching RxJava 3 type.
 */
package rxstreams

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type

/**
 * Lets Scarlet service methods return RxJava 3 [Flowable] and [Observable] streams.
 */
class RxJava3StreamAdapterFactory : StreamAdapter.Factory {

    /**
     * Only the raw class is compared, so Flowable<String> and Flowable<Message> get the same
     * adapter. Any other return type, Single included, throws.
     */
    override fun create(type: Type): StreamAdapter<Any, Any> = when (type.getRawType()) {
        Flowable::class.java -> FlowableStreamAdapter<Any>()
        Observable::class.java -> ObservableStreamAdapter<Any>()
        else -> throw IllegalArgumentException("$type is not supported by this StreamAdapterFactory")
    }

    private class FlowableStreamAdapter<T : Any> : StreamAdapter<T, Flowable<T>> {
        /**
         * Flowable.fromPublisher passes downstream requests on to the stream.
         * Observable.fromPublisher below requests without bound, so it has no backpressure.
         */
        override fun adapt(stream: Stream<T>): Flowable<T> = Flowable.fromPublisher(stream)
    }

    private class ObservableStreamAdapter<T : Any> : StreamAdapter<T, Observable<T>> {
        override fun adapt(stream: Stream<T>): Observable<T> = Observable.fromPublisher(stream)
    }
}
