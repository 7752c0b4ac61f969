package app.community.people

/**
 * Domain model for the sort used for displaying people lists
 */
enum class PeopleListSort {
    /**
     * will provide an order of the displayed people that cannot be mapped to the other sorts
     */
    DEFAULT,
    LAST_NAME,
    CREATED_AT,
    /**
     * This is the target for server sorts that none of the other values represent.
     */
    UNKNOWN,
}
