/*
 * Converts UserFragment and its externalRessource between JSON and the data classes.
 * UserFragment.fromJson reads id, unreadMessageCount and externalRessource, and it hands the last
 * of these to ExternalRessource through obj(true), which buffers the nested object so it can be
 * read more than once. ExternalRessource.fromJson first finds __typename. Then, for each fragment
 * whose type list holds that name, it rewinds the reader and lets that fragment's own adapter
 * parse the same object. toJson reverses this by writing __typename and then the fields of every
 * non-null fragment into one shared object.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.chatapi.fragment.ExternalBotFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalEventFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalRessourceInterfaceFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalUserImpl_ResponseAdapter

object UserFragmentImpl_ResponseAdapter {
  object ExternalRessource : Adapter<com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource> {
    /**
     * Only __typename is matched here; every other field is read by the fragment adapters after a
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource {
      var __typename: String? = null

      // This loop advances the reader, which is why each fragment parse below starts with a
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException here, because every fragment choice
      // below depends on it.
      check(__typename != null) { "__typename was not found" }

      var externalRessourceInterfaceFragment: com.dravono.apps.android.chatapi.fragment.ExternalRessourceInterfaceFragment? = null
      // The interface fragment matches any of the four listed types. For example, __typename Bot
      // fills this and externalBotFragment and leaves the other three fragments null, while an
      // unlisted type leaves all five null.
      if (possibleTypes("ExternalUser", "Bot", "Event", "Exhibitor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind() returns to the start of the buffered object, which works because the parent
        // reads this adapter through obj(true).
        reader.rewind()
        externalRessourceInterfaceFragment = ExternalRessourceInterfaceFragmentImpl_ResponseAdapter.ExternalRessourceInterfaceFragment.fromJson(reader, customScalarAdapters)
      }

      var externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser? = null
      if (possibleTypes("ExternalUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch needs its own rewind, since the previous fragment parse consumed the object
        // again.
        reader.rewind()
        externalUser = ExternalUserImpl_ResponseAdapter.ExternalUser.fromJson(reader, customScalarAdapters)
      }

      var externalBotFragment: com.dravono.apps.android.chatapi.fragment.ExternalBotFragment? = null
      if (possibleTypes("Bot").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        externalBotFragment = ExternalBotFragmentImpl_ResponseAdapter.ExternalBotFragment.fromJson(reader, customScalarAdapters)
      }

      var externalEventFragment: com.dravono.apps.android.chatapi.fragment.ExternalEventFragment? = null
      if (possibleTypes("Event").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        externalEventFragment = ExternalEventFragmentImpl_ResponseAdapter.ExternalEventFragment.fromJson(reader, customScalarAdapters)
      }

      var externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment? = null
      if (possibleTypes("Exhibitor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        externalExhibitorFragment = ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.fromJson(reader, customScalarAdapters)
      }

      // The check above lets __typename be used as non-null here without !!.
      return com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource(
        __typename = __typename,
        externalRessourceInterfaceFragment = externalRessourceInterfaceFragment,
        externalUser = externalUser,
        externalBotFragment = externalBotFragment,
        externalEventFragment = externalEventFragment,
        externalExhibitorFragment = externalExhibitorFragment
      )
    }

    /**
     * The fragment adapters open no object of their own, so their fields land in the same object
     * as __typename, which is the shape fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, so only non-null fragments add fields.
      value.externalRessourceInterfaceFragment?.let { ExternalRessourceInterfaceFragmentImpl_ResponseAdapter.ExternalRessourceInterfaceFragment.toJson(writer, customScalarAdapters, it) }
      value.externalUser?.let { ExternalUserImpl_ResponseAdapter.ExternalUser.toJson(writer, customScalarAdapters, it) }
      value.externalBotFragment?.let { ExternalBotFragmentImpl_ResponseAdapter.ExternalBotFragment.toJson(writer, customScalarAdapters, it) }
      value.externalEventFragment?.let { ExternalEventFragmentImpl_ResponseAdapter.ExternalEventFragment.toJson(writer, customScalarAdapters, it) }
      value.externalExhibitorFragment?.let { ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  object UserFragment : Adapter<com.dravono.apps.android.chatapi.fragment.UserFragment> {
    /**
     * The index order here drives the when below: 0 is id, 1 is externalRessource and 2 is
     * unreadMessageCount.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "externalRessource", "unreadMessageCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.UserFragment {
      var id: String? = null
      var externalRessource: com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource? = null
      var unreadMessageCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so ExternalRessource can rewind, and nullable()
          // gives null for a JSON null without calling it.
          1 -> externalRessource = ExternalRessource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> unreadMessageCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required, so a response without it throws at id!!, while the other two stay null
      // when absent.
      return com.dravono.apps.android.chatapi.fragment.UserFragment(
        id = id!!,
        externalRessource = externalRessource,
        unreadMessageCount = unreadMessageCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.UserFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalRessource")
      // obj(true) supplies the braces of the nested object around __typename and the fragment
      // fields, and nullable() writes a JSON null when externalRessource is null.
      ExternalRessource.obj(true).nullable().toJson(writer, customScalarAdapters, value.externalRessource)
      writer.name("unreadMessageCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadMessageCount)
    }
  }
}
