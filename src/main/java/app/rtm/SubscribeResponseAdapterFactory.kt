package app.rtm

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.dravono.apps.socket.model.DataUpdateResponse
import com.dravono.apps.socket.model.SubscribedResponse
import javax.inject.Inject

class SubscribeResponseAdapterFactory @Inject constructor() {
    // Picks the response class from the "type" field, falling back to Closed for unknown types.
    fun createAdapter(): PolymorphicJsonAdapterFactory<ConnectionState> = PolymorphicJsonAdapterFactory
        .of(ConnectionState::class.java, TYPE)
        .withSubtype(DataUpdateResponse::class.java, ResponseType.DATA.value)
        .withSubtype(SubscribedResponse::class.java, ResponseType.SUBSCRIBED.value)
        .withDefaultValue(Closed)

    private companion object {
        // Field read from each received message to pick its class; must match the incoming field
        // name exactly.
        private const val TYPE = "type"
    }
}
