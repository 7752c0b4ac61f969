/*
 * Sealed base joining SimplePersonProfile and WithId for ConnectionContact2 and UserContact.
 */
package app.contacts

import com.dravono.apps.core.ui.model.SimplePersonProfile

sealed class PersonProfile : SimplePersonProfile, com.dravono.apps.core.ui.base.WithId
