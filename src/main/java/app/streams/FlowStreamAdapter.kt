/*
 * Adapts each stream to a Flow over a new ChannelObserver channel; consumeAsFlow allows only one
 * collection, which consumes the channel.
 */
package app.streams

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

class FlowStreamAdapter<T>(
    private val buffer: Int,
) : StreamAdapter<T, Flow<T>> {
    override fun adapt(stream: Stream<T>): Flow<T> {
        return ChannelObserver<T>(buffer).openChannel(stream).consumeAsFlow()
    }
}
