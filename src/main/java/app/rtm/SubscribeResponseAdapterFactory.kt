package app.rtm

import com.dravono.apps.socket.model.DataUpdateResponse
import com.dravono.apps.socket.model.SubscribedResponse
import javax.inject.Inject

class SubscribeResponseAdapterFactory @Inject constructor() {
    // Picks the response class from the "type" field, falling back to Closed for unknown types.
    fun createAdapter(): x8.a_2<ConnectionState> = x8.a_2
        .b(ConnectionState::class.java, TYPE)
        .e(DataUpdateResponse::class.java, ResponseType.DATA.value)
        .e(SubscribedResponse::class.java, ResponseType.SUBSCRIBED.value)
        .c(Closed)

    private companion object {
        // Field read from each received message to pick its class; must match the incoming field
        // name exactly.
        private const val TYPE = "type"
    }
}
