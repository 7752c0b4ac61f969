/*
 * Converts the PublicUser fragment between JSON and Kotlin objects, with one nested adapter object
 * per selection. Each fromJson first reads the fields listed in its RESPONSE_NAMES. Where a nested
 * fragment is spread, it then rewinds the reader to the start of the same JSON object and lets
 * that fragment's adapter read it again, so both views come from one object. Each toJson writes
 * the plain fields by name and then lets the fragment adapter add its own fields to the same open
 * object. Adapters whose fromJson rewinds are wrapped with obj(true), which buffers the object so
 * that the rewind is possible.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object PublicUserImpl_ResponseAdapter {

  /**
   * Top-level adapter. Here __typename, id and pendingRequests are required, while socialNetworks,
   * exhibitorList and commonConnections may be absent or null and then stay null.
   */
  object PublicUser : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUser {
      // Every field starts as null so that a field missing from the JSON can be detected. The !!
      // checks in the constructor call below turn a missing required field into a
      // NullPointerException.
      var __typename: String? = null
      var id: String? = null
      var socialNetworks:
          List<com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork?>? = null
      var exhibitorList:
          List<com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList?>? = null
      var pendingRequests:
          List<com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest>? = null
      var commonConnections:
          com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections? = null
      while(true) {
        // selectName returns the index of the next name in RESPONSE_NAMES. Any other result ends
        // the loop, so these branch numbers must follow the order of that list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable list of nullable items: a JSON null for the whole list, or for a single
          // entry, is kept as null. obj(true) buffers each entry because SocialNetwork.fromJson
          // rewinds inside it.
          2 -> socialNetworks = SocialNetwork.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> exhibitorList = ExhibitorList.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the two lists above, there is no nullable() here, so a null list or a null
          // entry is not accepted.
          4 -> pendingRequests = PendingRequest.obj(true).list().fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering, because CommonConnections.fromJson never rewinds.
          5 -> commonConnections = CommonConnections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind returns to the start of this object so that PublicUserBasics reads its own
      // fields from the same JSON, instead of starting where the loop above stopped.
      reader.rewind()
      val publicUserBasics = com.dravono.apps.android.coreapi.fragment.PublicUserBasicsImpl_ResponseAdapter.PublicUserBasics
          .fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUser(
      	__typename = __typename!!,
      	id = id!!,
      	socialNetworks = socialNetworks,
      	exhibitorList = exhibitorList,
      	pendingRequests = pendingRequests!!,
      	commonConnections = commonConnections,
      	publicUserBasics = publicUserBasics
      )
    }

    /**
     * The enclosing object is opened and closed by the caller, or by the obj() wrapper for nested
     * values, so only names and values are written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("socialNetworks")
      SocialNetwork.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.socialNetworks)
      writer.name("exhibitorList")
      ExhibitorList.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.exhibitorList)
      writer.name("pendingRequests")
      PendingRequest.obj(true).list().toJson(writer, customScalarAdapters, value.pendingRequests)
      writer.name("commonConnections")
      CommonConnections.obj().nullable().toJson(writer, customScalarAdapters, value.commonConnections)
      // There is no writer.name call here, because the fragment adapter writes its own named
      // fields straight into this object.
      com.dravono.apps.android.coreapi.fragment.PublicUserBasicsImpl_ResponseAdapter.PublicUserBasics.toJson(writer, customScalarAdapters,
          value.publicUserBasics)
    }

    /**
     * The position of each name in this list is the index matched in fromJson, so reordering the
     * list changes which field each branch fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "socialNetworks",
        "exhibitorList", "pendingRequests", "commonConnections")
  }

  /**
   * For each socialNetworks entry, this reads __typename, rewinds, and then builds the
   * SocialNetwork fragment from the same object.
   */
  object SocialNetwork : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val socialNetwork = com.dravono.apps.android.coreapi.fragment.SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork(
      	__typename = __typename!!,
      	socialNetwork = socialNetwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dravono.apps.android.coreapi.fragment.SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same read, rewind and parse pattern as SocialNetwork, with BasicExhibitorInfo as the fragment
   * read from each exhibitorList entry.
   */
  object ExhibitorList : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicExhibitorInfo = com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList(
      	__typename = __typename!!,
      	basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser.ExhibitorList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same pattern, with Request as the fragment. Entries reach this adapter only through the
   * non-nullable list in PublicUser, so each one is a real object.
   */
  object PendingRequest : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val request = com.dravono.apps.android.coreapi.fragment.RequestImpl_ResponseAdapter.Request.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest(
      	__typename = __typename!!,
      	request = request
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dravono.apps.android.coreapi.fragment.RequestImpl_ResponseAdapter.Request.toJson(writer, customScalarAdapters, value.request)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * The only adapter here that parses no fragment and never rewinds. Both fields are optional and
   * stay null when they are absent.
   */
  object CommonConnections : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.PublicUser.Node?>? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered because Node.fromJson may rewind.
          0 -> nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections(
      	nodes = nodes,
      	pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser.CommonConnections
    ) {
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")
  }

  /**
   * The only adapter here whose fragment depends on the runtime type given by __typename.
   */
  object Node : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUser.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename fails here with IllegalStateException. The
      // check comes before the type test, which needs the value.
      check(__typename != null) {
        "__typename was not found"
      }
      // The user info fragment only applies to these concrete user types
      val basicUserInfo = if (possibleTypes("Core_ConnectionSpeakerUser", "Core_ConnectionUser",
          "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser")
          .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Rewinding happens only on a match. For example, __typename "Core_PublicUser" reaches
        // this line and BasicUserInfo is parsed, while a type outside the list gives a null
        // basicUserInfo with no second read.
        reader.rewind()
        com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(
            reader, customScalarAdapters)
      } else null
      return com.dravono.apps.android.coreapi.fragment.PublicUser.Node(
      	__typename = __typename,
      	basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Mirrors fromJson: a node whose type did not match has a null basicUserInfo, so only its
      // __typename is written.
      if (value.basicUserInfo != null) {
        com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same read, rewind and parse pattern, with the PageInfo fragment. The field name pageInfo is
   * reused for the nested fragment value.
   */
  object PageInfo : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfo = com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo(
      	__typename = __typename!!,
      	pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
