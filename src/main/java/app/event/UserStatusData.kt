package app.event

/**
 * Holds the user's admin and attendance flags as a value object compared on both flags.
 */
class UserStatusData(
    val isAdmin: Boolean,
    val isAttending: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStatusData) return false

        if (isAdmin != other.isAdmin) return false
        if (isAttending != other.isAttending) return false

        return true
    }

    override fun hashCode(): Int {
        // booleans hash as 1 / 0
        var result = if (isAdmin) 1 else 0
        // Example: the four flag combinations hash to 0, 1, 31 and 32, so every state has a
        // distinct hash.
        result = 31 * result + (if (isAttending) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UserStatusData(isAdmin=$isAdmin, isAttending=$isAttending)"
    }
}
