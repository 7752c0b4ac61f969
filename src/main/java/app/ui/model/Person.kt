package app.ui.model

import app.data.AggregationValueBase
import app.person.context.PersonContext
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.model.SimplePersonProfile

/**
 * An attendee of an event or member of a community, as the lists show it. [context] tells which
 * event or community the person was loaded for.
 */
data class Person(
    override val id: String,
    val userId: String?,
    val context: PersonContext,
    val simplePersonData: SimplePersonData,
    val contactStatus: ContactStatus?,
    override val isOnline: Boolean,
    val type: String? = null,
    val aggregationValue: AggregationValueBase? = null,
) : SimplePersonProfile, WithId {
    override val data: SimplePersonData get() = simplePersonData
    override val status: ContactStatus? get() = contactStatus

    /** The group a list shows the person under: the person's type (e.g. a speaker's role). */
    val group: String? get() = type

    /** True when [identifier] names this person, by event person id or by user id. */
    fun matches(identifier: String): Boolean = id == identifier || userId == identifier

    /** The same person with another contact status. */
    fun withContactStatus(status: ContactStatus?): Person = copy(contactStatus = status)
}
