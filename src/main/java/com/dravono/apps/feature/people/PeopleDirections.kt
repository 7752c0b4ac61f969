/*
 * Builds the navigation requests for the people feature. Each private class pairs an action id
 * from PeopleViewIds with the arguments that action needs, and outside this class the companion
 * functions are the only way to create them, returned as plain NavDirections. getArguments packs
 * each field into a Bundle under a fixed key, which the destination must read back under the same
 * key. Object arguments are stored as Parcelable when their class implements it, else as
 * Serializable, else getArguments throws. equals and hashCode cover every field, so two requests
 * built from equal arguments compare equal.
 */
package com.dravono.apps.feature.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.feature.people.connection.MeetingSlotsWithPerson
import com.dravono.apps.feature.people.mask.ProfileMask
import java.io.Serializable

class PeopleDirections {
    /**
     * Carries an optional company, and a null company is still written under the "company" key.
     */
    private class EditCompanyDirections(val company: Company?) :
        NavDirections {
        override fun getActionId(): Int = PeopleViewIds.editCompany

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditCompanyDirections) return false
            if (company != other.company) return false

            return true
        }

        override fun hashCode(): Int {
            // A null company hashes to 0, which keeps hashCode consistent with equals treating two
            // nulls as equal.
            return company?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionEditCompany(company=$company)"
        }

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The test is on the declared class Company, not on the runtime object, so every
                // call takes the same branch; the nullable cast lets a null company through.
                if (Parcelable::class.java.isAssignableFrom(Company::class.java)) {
                    result.putParcelable("company", this.company as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Company::class.java)) {
                    result.putSerializable("company", this.company as Serializable?)
                } else {
                    // Reached only when Company implements neither interface, and then at the
                    // first getArguments call, not when the request is built.
                    throw UnsupportedOperationException(Company::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * userId and userName are required, while eventId and slots may be null.
     */
    private class RequestConnectionDirections(
        val userId: String,
        val userName: String,
        val eventId: String?,
        val slots: MeetingSlotsWithPerson?
    ) :
        NavDirections {
        override fun getActionId(): Int = PeopleViewIds.requestConnection

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RequestConnectionDirections) return false
            if (userId != other.userId) return false
            if (userName != other.userName) return false
            if (eventId != other.eventId) return false
            if (slots != other.slots) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the field hashes in declaration order with multiplier 31, null fields adding
            // 0; hashes 1 and 2 with both optional fields null give (31*(31*1+2)+0)*31+0 = 31713.
            return (31 * (31 * userId.hashCode() + userName.hashCode()) + (eventId?.hashCode()
                ?: 0)) * 31 + (slots?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ActionRequestConnection(userId=$userId, userName=$userName, eventId=$eventId, slots=$slots)"
        }

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("userId", this.userId)
                result.putString("userName", this.userName)
                // A null eventId is still put, so the key exists with a null value.
                result.putString("eventId", this.eventId)

                // Same class-level choice as for Company, decided once per type rather than per
                // value.
                if (Parcelable::class.java.isAssignableFrom(MeetingSlotsWithPerson::class.java)) {
                    result.putParcelable("slots", this.slots as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MeetingSlotsWithPerson::class.java)) {
                    result.putSerializable("slots", this.slots as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        MeetingSlotsWithPerson::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Both masks are non-null, so the casts below are non-nullable.
     */
    private class MaskedProfileDirections(
        val userProfile: ProfileMask,
        val eventProfile: ProfileMask
    ) :
        NavDirections {
        override fun getActionId(): Int = PeopleViewIds.maskedProfile

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MaskedProfileDirections) return false
            if (userProfile != other.userProfile) return false
            if (eventProfile != other.eventProfile) return false

            return true
        }

        override fun hashCode(): Int {
            return 31 * userProfile.hashCode() + eventProfile.hashCode()
        }

        override fun toString(): String {
            return "ActionMaskedProfile(userProfile=$userProfile, eventProfile=$eventProfile)"
        }

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProfileMask::class.java)) {
                    result.putParcelable("userProfile", this.userProfile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProfileMask::class.java)) {
                    result.putSerializable(
                        "userProfile",
                        this.userProfile as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        ProfileMask::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Repeats the same check for the second field, so both masks are always stored the
                // same way.
                if (Parcelable::class.java.isAssignableFrom(ProfileMask::class.java)) {
                    result.putParcelable("eventProfile", this.eventProfile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProfileMask::class.java)) {
                    result.putSerializable(
                        "eventProfile",
                        this.eventProfile as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        ProfileMask::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Only strings are stored here, so getArguments has no failure path.
     */
    private class CommonConnectionsDirections(val userId: String, val eventId: String?) :
        NavDirections {
        override fun getActionId(): Int = PeopleViewIds.commonConnections

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommonConnectionsDirections) return false
            if (userId != other.userId) return false
            if (eventId != other.eventId) return false

            return true
        }

        override fun hashCode(): Int {
            // userId hash 5 with a null eventId gives 31*5+0 = 155.
            return 31 * userId.hashCode() + (eventId?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ActionCommonConnections(userId=$userId, eventId=$eventId)"
        }

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("userId", this.userId)
                result.putString("eventId", this.eventId)
                return result
            }
    }

    companion object {
        /**
         * These actions carry no arguments; ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun defaultAction(): NavDirections = ActionOnlyNavDirections(PeopleViewIds.defaultAction)

        fun emptyAction(): NavDirections = ActionOnlyNavDirections(PeopleViewIds.emptyAction)

        /**
         * The cast makes the return type NavDirections, keeping the private class out of this
         * public signature.
         */
        fun requestConnection(
            userId: String,
            userName: String,
            eventId: String?,
            slots: MeetingSlotsWithPerson?
        ) =
            RequestConnectionDirections(
                userId,
                userName,
                eventId,
                slots
            ) as NavDirections

        fun maskedProfile(userProfile: ProfileMask, eventProfile: ProfileMask) =
            MaskedProfileDirections(userProfile, eventProfile) as NavDirections

        fun commonConnections(userId: String, eventId: String?) =
            CommonConnectionsDirections(
                userId,
                eventId
            ) as NavDirections

        fun editCompany(company: Company?) =
            EditCompanyDirections(company) as NavDirections
    }
}
