/*
 * Reads the single required navigation argument, the event group type, out of a Bundle. fromBundle
 * either returns a non-null group type or throws IllegalArgumentException when the key is absent
 * or holds null.
 */
package com.dravono.apps.feature.community.event.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.feature.community.model.EventGroupType
import java.io.Serializable

data class EventListFragmentArgs(
    val eventGroupType: EventGroupType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventListFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the group type value.
            bundle.classLoader = EventListFragmentArgs::class.java.classLoader
            val __eventGroupType : EventGroupType?
            if (bundle.containsKey("eventGroupType")) {
                // Enums pass this check because every Java enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(EventGroupType::class.java) || Serializable::class.java.isAssignableFrom(EventGroupType::class.java)) {
                    __eventGroupType = bundle.get("eventGroupType") as EventGroupType?
                } else {
                    throw UnsupportedOperationException(EventGroupType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }
                if (__eventGroupType == null) {
                    throw IllegalArgumentException("Argument \"eventGroupType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventGroupType\" is missing and does not have an android:defaultValue");
            }
            return EventListFragmentArgs(__eventGroupType)
        }
    }
}
