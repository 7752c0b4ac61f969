/*
 * Holds the three required string navigation arguments for the members screen and converts them to
 * and from a Bundle. toBundle writes each value under a fixed key, and fromBundle reads the same
 * keys back. fromBundle throws IllegalArgumentException unless all three keys are present and
 * non-null. equals, hashCode and toString give value semantics over the three fields.
 */
package com.dravono.apps.feature.exhibitors.members

import android.os.Bundle
import androidx.navigation.NavArgs

internal class ExhibitorMembersFragmentArgs(
    val exhibitorId: String,
    val eventId: String,
    val title: String

) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads, or a round trip fails as a missing
        // argument.
        result.putString("exhibitorId", this.exhibitorId)
        result.putString("eventId", this.eventId)
        result.putString("title", this.title)
        return result
    }

    /**
     * Two instances are equal only when all three strings match, which keeps equals consistent
     * with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExhibitorMembersFragmentArgs) return false
        if (this.exhibitorId != other.exhibitorId) return false
        if (this.eventId != other.eventId) return false
        if (this.title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes as ((exhibitorId * 31) + eventId) * 31 + title, so swapping
        // two values usually changes the hash.
        var result = this.exhibitorId.hashCode()
        result = 31 * result + this.eventId.hashCode()
        result = 31 * result + this.title.hashCode()
        return result
    }

    override fun toString(): String = "ExhibitorMembersFragmentArgs(exhibitorId=$exhibitorId, eventId=$eventId, title=$title)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorMembersFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ExhibitorMembersFragmentArgs::class.java.classLoader

            val __exhibitorId : String?
            if (bundle.containsKey("exhibitorId")) {
                __exhibitorId = bundle.getString("exhibitorId")
                if (__exhibitorId == null) {
                    throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
            }

            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }

            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            // The positional order here must match the constructor: exhibitorId, eventId, title.
            return ExhibitorMembersFragmentArgs(__exhibitorId, __eventId, __title)
        }
    }
}
