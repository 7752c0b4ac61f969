/*
 * Bridges a Scarlet Stream into a coroutine channel: openChannel starts the stream with this
 * observer, and the callbacks forward items, completion and errors into the channel. The buffer
 * holds the newest bufferSize items and drops the oldest when full.
 */
package app.streams

import com.tinder.scarlet.Stream
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

class ChannelObserver<T>(bufferSize: Int) : Stream.Observer<T> {

    private var disposable: Stream.Disposable? = null
    private val channel: Channel<T> = Channel(bufferSize, BufferOverflow.DROP_OLDEST)

    fun openChannel(stream: Stream<T>): ReceiveChannel<T> = channel.apply {
        disposable = stream.start(this@ChannelObserver)
    }

    override fun onComplete() {
        channel.close()
        disposable?.dispose()
    }

    override fun onError(throwable: Throwable) {
        channel.close(throwable)
        disposable?.dispose()
    }

    /**
     * With DROP_OLDEST the send does not wait on a full buffer; it fails only once the channel is
     * closed, and that failure is ignored.
     */
    override fun onNext(data: T) {
        // Elements that cannot be delivered are dropped
        channel
            .trySendBlocking(data)
            .onClosed { }
            .onFailure { }
    }
}
