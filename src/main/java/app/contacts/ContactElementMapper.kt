/*
 * Converts a sealed PersonProfile into its ConnectionTarget counterpart, choosing the contact or
 * user variant by runtime type and copying identifier, data and status across.
 */
package app.contacts

import app.ui.model.ConnectionTarget

object ContactElementMapper {

    fun toModel(element: PersonProfile): ConnectionTarget {
        // Used as an expression without else, this when compiles only while it covers every
        // PersonProfile subclass.
        return when (element) {
            is ConnectionContact2 -> {
                ConnectionTarget.ContactIdentityContact(
                    id = element.contactId,
                    data = element.data,
                    status = element.status
                )
            }

            is UserContact -> {
                ConnectionTarget.ContactIdentityUser(
                    userId = element.userId,
                    data = element.data,
                    status = element.status
                )
            }
        }
    }
}
