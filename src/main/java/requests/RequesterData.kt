package requests

/**
 * Where the requester's profile belongs: the id of that community or event.
 */
sealed class RequesterData {
    abstract val id: String

    data class EventPerson(override val id: String) : RequesterData()

    data class User(override val id: String) : RequesterData()
}
