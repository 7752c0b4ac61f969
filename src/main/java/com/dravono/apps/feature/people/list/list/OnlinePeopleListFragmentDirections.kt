/*
 * Builds the NavDirections for the two actions that leave the online people list. Callers use the
 * companion factories, which return private data classes. That keeps the argument keys in this
 * file, and equal arguments give equal directions. Each getArguments writes a fresh Bundle paired
 * with an action id from PeopleViewIds.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.PeopleViewIds
import java.io.Serializable

class OnlinePeopleListFragmentDirections {
    private data class ActionOnlinePeople(
        public val contentContext: ContentContext,
        public val viewId: String
    ) : NavDirections {
        override fun getActionId(): Int = PeopleViewIds.actionOnlinePeople

        override fun getArguments(): Bundle {
                val __result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // with putParcelable. The keys "contentContext" and "viewId" match the ones
                // OnlinePeopleListFragmentArgs.fromBundle reads.
                if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
                    __result.putParcelable("contentContext", this.contentContext as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
                    __result.putSerializable("contentContext", this.contentContext as Serializable)
                } else {
                    throw UnsupportedOperationException(ContentContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result.putString("viewId", this.viewId)
                return __result
            }
    }

    private data class ActionSearchCriteria(
        public val eventId: String
    ) : NavDirections {
        override fun getActionId(): Int = PeopleViewIds.actionSearchCriteria

        override fun getArguments(): Bundle {
                val __result = Bundle()
                // The eventId is the only argument of this action and is stored under the
                // "eventId" key.
                __result.putString("eventId", this.eventId)
                return __result
            }
    }

    companion object {
        fun actionOnlinePeople(contentContext: ContentContext, viewId: String): NavDirections =
            ActionOnlinePeople(contentContext = contentContext, viewId = viewId)

        fun actionSearchCriteria(eventId: String): NavDirections = ActionSearchCriteria(eventId = eventId)
    }
}
