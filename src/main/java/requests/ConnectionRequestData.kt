package requests

/** A request to connect, as the notifications tab lists it. */
data class ConnectionRequestData(
    val base: BaseRequestData
)
