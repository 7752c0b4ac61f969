/*
 * Serializable user combining an id, person data, contact status and online flag under several
 * shared interfaces.
 */
package app.ui.model

import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.data.model.person.User
import java.io.Serializable

data class SimpleUser(
    override val userId: String,
    override val data: SimplePersonData,
    override val status: ContactStatus?,
    override val isOnline: Boolean
) : SimplePersonProfile, User, WithId, Serializable {

    /**
     * id mirrors userId, so both always match.
     */
    override val id: String
        get() = userId
}
