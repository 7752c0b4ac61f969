package app.rtm

/**
 * Base class for all client requests
 */
sealed class RtmRequest<T> {
    abstract val id: String
    abstract val payload: T
}
