package com.dravono.apps.android.ui.contacts

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of TagContactsFragment: the tag whose contacts are listed. ContactsFragmentDirections
 * stores it under the key "tag".
 */
data class TagContactsFragmentArgs(
    val tagName: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("tag", tagName) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagContactsFragmentArgs {
            bundle.classLoader = TagContactsFragmentArgs::class.java.classLoader
            val tagName = bundle.getString("tag")
                ?: throw IllegalArgumentException("Required argument \"tag\" is missing or null")
            return TagContactsFragmentArgs(tagName)
        }
    }
}
