/*
 * Picks a stream adapter by the raw type of the requested return type, so Flow and ReceiveChannel
 * share one buffer size, 128 by default; any other type throws IllegalArgumentException.
 */
package app.streams

import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Type

class StreamAdapterFactory(private val bufferSize: Int = 128) : StreamAdapter.Factory {

    override fun create(type: Type): StreamAdapter<Any, Any> {
        return when (type.getRawType()) {
            Flow::class.java -> FlowStreamAdapter<Any>(bufferSize)
            ReceiveChannel::class.java -> ChannelStreamAdapter<Any>(bufferSize)
            else -> throw IllegalArgumentException("${type.getRawType()} Unable to determine this type")
        }
    }
}
