package app.ui.model

/**
 * Turns list rows into the [ConnectionTarget] that opens their profile.
 */
object EventPersonMapper {

    /** A participant of the event or community the person was loaded for. */
    fun convert(person: Person): ConnectionTarget = ConnectionTarget.ParticipantCardData(
        id = person.id,
        userId = person.userId,
        context = person.context,
        data = person.data,
        status = person.status,
    )

    fun mapToEventPerson(person: Person): ConnectionTarget = convert(person)

    fun map(person: Person): ConnectionTarget = convert(person)

    fun fromEventPerson(person: Person): ConnectionTarget = convert(person)

    /** A user, known by user id alone. */
    fun fromUser(user: SimpleUser): ConnectionTarget =
        ConnectionTarget.ContactIdentityUser(user.userId, user.data, user.status)

    object PersonConverter {
        fun convert(person: Person): ConnectionTarget = EventPersonMapper.convert(person)

        operator fun invoke(person: Person): ConnectionTarget = convert(person)
    }
}
