package app.ui.model

/**
 * How a person stands to the current user: the user themself, a connection, a pending or sent
 * request, an invitation, a contact record, or no link at all.
 */
enum class ContactStatus {
    SELF,
    CONNECTED,
    PENDING,
    INVITED,
    RECORD,
    NOT_CONNECTED;

    companion object {
        /** The status named by [value] (case ignored); null for null or an unknown name. */
        fun fromValue(value: String?): ContactStatus? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }

        fun from(value: String?): ContactStatus? = fromValue(value)

        fun of(value: String?): ContactStatus? = fromValue(value)
    }
}
