/*
 * Decodes and encodes the event-view fragment, whose concrete shape depends on the object's
 * GraphQL type. Reading first extracts __typename, then checks it against each of ten type
 * conditions in turn. For each match, it rewinds to the object's start and lets that type's
 * fragment adapter read the whole object again. Writing emits __typename and then lets each
 * present sub-fragment adapter add its fields to the same object, so the JSON stays flat instead
 * of nesting one object per sub-fragment.
 */
package com.dravono.apps.android.coreapi.fragment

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
import com.dravono.apps.android.coreapi.fragment.BadgeEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ChatroomEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.FeedEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MyVisitEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PeopleListEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RedirectEventViewImpl_ResponseAdapter

object EventViewFragmentImpl_ResponseAdapter {
  /**
   * fromJson calls rewind, so callers must supply a buffered reader, as obj(true) provides.
   */
  object EventViewFragment : Adapter<com.dravono.apps.android.coreapi.fragment.EventViewFragment> {
    /**
     * Only __typename is read directly; all other fields belong to the sub-fragments and are read
     * after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventViewFragment {
      var __typename: String? = null

      // The loop stores __typename when it appears and ends once selectName reports no further
      // listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without __typename fails here with an IllegalStateException, since no type
      // condition can be evaluated without it. After this line __typename is smart-cast to a
      // non-null String.
      check(__typename != null) { "__typename was not found" }

      var badgeEventView: com.dravono.apps.android.coreapi.fragment.BadgeEventView? = null
      // Each check asks whether __typename satisfies one possible-type condition, using the
      // operation's variables and adapter context. The ten conditions name ten distinct types, so
      // at most one sub-fragment is decoded. For example, "Core_EventMapsView" fills only
      // mapsEventView, while an unknown type leaves all ten null and still returns __typename.
      if (possibleTypes("Core_EventBadgeView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding before each sub-adapter is required because the __typename loop has already
        // consumed the object, and each sub-adapter must read from the start.
        reader.rewind()
        badgeEventView = BadgeEventViewImpl_ResponseAdapter.BadgeEventView.fromJson(reader, customScalarAdapters)
      }

      var chatroomEventView: com.dravono.apps.android.coreapi.fragment.ChatroomEventView? = null
      if (possibleTypes("Core_EventChatroomView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        chatroomEventView = ChatroomEventViewImpl_ResponseAdapter.ChatroomEventView.fromJson(reader, customScalarAdapters)
      }

      var exhibitorsEventView: com.dravono.apps.android.coreapi.fragment.ExhibitorsEventView? = null
      if (possibleTypes("Core_EventExhibitorListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        exhibitorsEventView = ExhibitorsEventViewImpl_ResponseAdapter.ExhibitorsEventView.fromJson(reader, customScalarAdapters)
      }

      var myVisitEventView: com.dravono.apps.android.coreapi.fragment.MyVisitEventView? = null
      if (possibleTypes("Core_EventMyVisitView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        myVisitEventView = MyVisitEventViewImpl_ResponseAdapter.MyVisitEventView.fromJson(reader, customScalarAdapters)
      }

      var peopleListEventView: com.dravono.apps.android.coreapi.fragment.PeopleListEventView? = null
      if (possibleTypes("Core_EventPeopleListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        peopleListEventView = PeopleListEventViewImpl_ResponseAdapter.PeopleListEventView.fromJson(reader, customScalarAdapters)
      }

      var programEventView: com.dravono.apps.android.coreapi.fragment.ProgramEventView? = null
      if (possibleTypes("Core_EventPlanningListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        programEventView = ProgramEventViewImpl_ResponseAdapter.ProgramEventView.fromJson(reader, customScalarAdapters)
      }

      var redirectEventView: com.dravono.apps.android.coreapi.fragment.RedirectEventView? = null
      if (possibleTypes("Core_EventRedirectUrlView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        redirectEventView = RedirectEventViewImpl_ResponseAdapter.RedirectEventView.fromJson(reader, customScalarAdapters)
      }

      var productsEventView: com.dravono.apps.android.coreapi.fragment.ProductsEventView? = null
      if (possibleTypes("Core_EventProductListView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        productsEventView = ProductsEventViewImpl_ResponseAdapter.ProductsEventView.fromJson(reader, customScalarAdapters)
      }

      var mapsEventView: com.dravono.apps.android.coreapi.fragment.MapsEventView? = null
      if (possibleTypes("Core_EventMapsView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }

      var feedEventView: com.dravono.apps.android.coreapi.fragment.FeedEventView? = null
      if (possibleTypes("Core_EventFeedView").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        feedEventView = FeedEventViewImpl_ResponseAdapter.FeedEventView.fromJson(reader, customScalarAdapters)
      }

      // __typename needs no !! here because the check above has already proved it non-null.
      return com.dravono.apps.android.coreapi.fragment.EventViewFragment(
        __typename = __typename,
        badgeEventView = badgeEventView,
        chatroomEventView = chatroomEventView,
        exhibitorsEventView = exhibitorsEventView,
        myVisitEventView = myVisitEventView,
        peopleListEventView = peopleListEventView,
        programEventView = programEventView,
        redirectEventView = redirectEventView,
        productsEventView = productsEventView,
        mapsEventView = mapsEventView,
        feedEventView = feedEventView
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so the caller must have
     * opened the object. Sub-fragments are written in the same fixed order in which they are read,
     * and a null one writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventViewFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.badgeEventView?.let { BadgeEventViewImpl_ResponseAdapter.BadgeEventView.toJson(writer, customScalarAdapters, it) }
      value.chatroomEventView?.let { ChatroomEventViewImpl_ResponseAdapter.ChatroomEventView.toJson(writer, customScalarAdapters, it) }
      value.exhibitorsEventView?.let { ExhibitorsEventViewImpl_ResponseAdapter.ExhibitorsEventView.toJson(writer, customScalarAdapters, it) }
      value.myVisitEventView?.let { MyVisitEventViewImpl_ResponseAdapter.MyVisitEventView.toJson(writer, customScalarAdapters, it) }
      value.peopleListEventView?.let { PeopleListEventViewImpl_ResponseAdapter.PeopleListEventView.toJson(writer, customScalarAdapters, it) }
      value.programEventView?.let { ProgramEventViewImpl_ResponseAdapter.ProgramEventView.toJson(writer, customScalarAdapters, it) }
      value.redirectEventView?.let { RedirectEventViewImpl_ResponseAdapter.RedirectEventView.toJson(writer, customScalarAdapters, it) }
      value.productsEventView?.let { ProductsEventViewImpl_ResponseAdapter.ProductsEventView.toJson(writer, customScalarAdapters, it) }
      value.mapsEventView?.let { MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, it) }
      value.feedEventView?.let { FeedEventViewImpl_ResponseAdapter.FeedEventView.toJson(writer, customScalarAdapters, it) }
    }
  }
}
