/*
 * Adapts each Scarlet stream to a ReceiveChannel backed by a new ChannelObserver with the given
 * buffer size.
 */
package app.streams

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelStreamAdapter<T>(
    private val buffer: Int,
) : StreamAdapter<T, ReceiveChannel<T>> {
    override fun adapt(stream: Stream<T>): ReceiveChannel<T> {
        return ChannelObserver<T>(buffer).openChannel(stream)
    }
}
