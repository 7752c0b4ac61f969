/*
 * Decodes and encodes MessageFragment and every nested object it contains, with one Adapter object
 * per nested data class. MessageFragment.fromJson drives the traversal: each key it selects goes
 * to a child adapter wrapped with obj(), list() and nullable(), and those wrappers open and close
 * the JSON objects, arrays and nulls, so child methods see only field names. Children that embed
 * another fragment (User, User1, File1, Link, VideoCallRoom) read __typename, rewind, and let the
 * fragment adapter read the same object again, which works because their callers use obj(true).
 * toJson mirrors this in RESPONSE_NAMES order and merges fragment fields into one object.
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
import com.dravono.apps.android.chatapi.fragment.FileFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.MessageLinkFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.UserFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.MessageType
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.android.chatapi.type.adapter.MessageType_ResponseAdapter
import com.dravono.apps.android.chatapi.type.adapter.VoteState_ResponseAdapter
import java.time.ZonedDateTime

object MessageFragmentImpl_ResponseAdapter {
  /**
   * Reads the same JSON object twice: once here for __typename, then, after rewind, through
   * VideoCallRoomImpl_ResponseAdapter for the fragment fields.
   */
  object VideoCallRoom : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom> {
    /**
     * Only __typename is matched on the first pass; with one name, selectName returns 0 or -1.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom {
      var __typename: String? = null

      // Every other key, including the fragment's own fields, is skipped on this pass and read
      // later on the second pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of the current object. That needs a buffered
      // reader, which the obj(true) wrapper at the call site provides.
      reader.rewind()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)

      // __typename!! fails with NullPointerException if the object carried no __typename.
      return com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom(
        __typename = __typename!!,
        videoCallRoom = videoCallRoom
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, so the output is one
     * flat object rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }

  /**
   * Only id is read here; a missing id makes the !! at construction throw.
   */
  object ChannelUser1 : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1 {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id":"c9"} the loop sees 0 and then -1, and returns ChannelUser1 with id c9.
      return com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Uses the same two-pass pattern as VideoCallRoom, with MessageLinkFragment supplying the
   * remaining fields.
   */
  object Link : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.Link {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Second pass over the same object for MessageLinkFragment; it relies on Link.obj(true) in
      // MessageFragment.
      reader.rewind()
      val messageLinkFragment = MessageLinkFragmentImpl_ResponseAdapter.MessageLinkFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Link(
        __typename = __typename!!,
        messageLinkFragment = messageLinkFragment
      )
    }

    /**
     * Link output is one object holding __typename followed by the fields that the
     * MessageLinkFragment adapter writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageLinkFragmentImpl_ResponseAdapter.MessageLinkFragment.toJson(writer, customScalarAdapters, value.messageLinkFragment)
    }
  }

  /**
   * Two-pass adapter whose fragment part is UserFragment, used for the message's own nullable user
   * field.
   */
  object User1 : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.User1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.User1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so that UserFragmentImpl_ResponseAdapter sees every key of the object, including
      // those skipped above.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.User1(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.User1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * Two-pass adapter for the file object inside File; the FileFragment fields come from the
   * rewound reader.
   */
  object File1 : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.File1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.File1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fileFragment = FileFragmentImpl_ResponseAdapter.FileFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.File1(
        __typename = __typename!!,
        fileFragment = fileFragment
      )
    }

    /**
     * Flattens FileFragment's id, name, contentType and downloadUrl into the object after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.File1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileFragmentImpl_ResponseAdapter.FileFragment.toJson(writer, customScalarAdapters, value.fileFragment)
    }
  }

  /**
   * Unlike File1, this object has no __typename and is read in a single pass, so MessageFragment
   * wraps it with plain obj().
   */
  object File : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.File> {
    val RESPONSE_NAMES: List<String> = listOf("comment", "file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.File {
      var comment: String? = null
      var file: com.dravono.apps.android.chatapi.fragment.MessageFragment.File1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested file object so that File1 can rewind inside it.
          1 -> file = File1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // comment may stay null, but a missing file key makes file!! throw.
      return com.dravono.apps.android.chatapi.fragment.MessageFragment.File(
        comment = comment,
        file = file!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.File) {
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("file")
      File1.obj(true).toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Both start and end are required ints. For {"start":3,"end":8} selectName yields 0, 1, then -1,
   * and the result is Position with start 3 and end 8.
   */
  object Position : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.Position {
      var start: Int? = null
      var end: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> end = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Position(
        start = start!!,
        end = end!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Position) {
      writer.name("start")
      IntAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      IntAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

  /**
   * Same shape as User1 but bound to MessageFragment.User, the type used inside Mention.
   */
  object User : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.User(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * One mention: an optional user and a required position, each read through its own wrapped
   * adapter.
   */
  object Mention : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention> {
    val RESPONSE_NAMES: List<String> = listOf("user", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention {
      var user: com.dravono.apps.android.chatapi.fragment.MessageFragment.User? = null
      var position: com.dravono.apps.android.chatapi.fragment.MessageFragment.Position? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for user is turned into a null User by nullable() without calling the
          // inner adapter. A non-null object goes through the buffered obj(true) wrapper that User
          // needs for its rewind.
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Position has no fragment part, so the plain, unbuffered obj() is enough.
          1 -> position = Position.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // position is required; user is passed through as null if its key was absent.
      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention(
        user = user,
        position = position!!
      )
    }

    /**
     * Writes user as JSON null when absent and always writes position as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("position")
      Position.obj().toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Reads the type-specific fields of an attachment. Attachment calls it only after its type
   * check, from the start of the rewound object.
   */
  object OnExternalMessageAttachment : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment> {
    val RESPONSE_NAMES: List<String> = listOf("userId", "type", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment {
      var userId: String? = null
      var type: String? = null
      var displayName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A type-matched attachment without userId throws here at userId!!.
      return com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment(
        userId = userId!!,
        type = type,
        displayName = displayName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * Polymorphic attachment: reads __typename, then fills onExternalMessageAttachment only when the
   * type condition holds, and otherwise leaves it null.
   */
  object Attachment : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, a missing __typename fails here with IllegalStateException and
      // this message, before any type check. The check also smart-casts __typename to non-null for
      // the code below.
      check(__typename != null) { "__typename was not found" }

      var onExternalMessageAttachment: com.dravono.apps.android.chatapi.fragment.MessageFragment.OnExternalMessageAttachment? = null
      // evaluate checks __typename against the single possible type ExternalMessageAttachment. For
      // a __typename of Other it is false, and no second pass happens.
      if (possibleTypes("ExternalMessageAttachment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind sits inside the branch, so the object is re-read only for matching types;
        // Attachment.obj(true) in MessageFragment provides the buffering.
        reader.rewind()
        onExternalMessageAttachment = OnExternalMessageAttachment.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment(
        __typename = __typename,
        onExternalMessageAttachment = onExternalMessageAttachment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For non-matching types nothing beyond __typename is written, mirroring fromJson.
      value.onExternalMessageAttachment?.let { OnExternalMessageAttachment.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * One-field adapter used for each element of Reaction.channelUsers; userId is required.
   */
  object ChannelUser : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser> {
    val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser {
      var userId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser(
        userId = userId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  object Reaction : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction> {
    val RESPONSE_NAMES: List<String> = listOf("name", "count", "char", "channelUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction {
      var name: String? = null
      var count: Int? = null
      var char: String? = null
      var channelUsers: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> char = StringAdapter.fromJson(reader, customScalarAdapters)
          // channelUsers is a JSON array of objects: list() iterates it and obj() opens each
          // element for ChannelUser. An empty array gives an empty list, which satisfies the !!
          // below.
          3 -> channelUsers = ChannelUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so a reaction missing any of them makes construction throw
      // NullPointerException.
      return com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction(
        name = name!!,
        count = count!!,
        char = char!!,
        channelUsers = channelUsers!!
      )
    }

    /**
     * Field order matches RESPONSE_NAMES; channelUsers becomes an array of objects that each hold
     * only userId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("char")
      StringAdapter.toJson(writer, customScalarAdapters, value.char)
      writer.name("channelUsers")
      ChannelUser.obj().list().toJson(writer, customScalarAdapters, value.channelUsers)
    }
  }

  /**
   * Top-level adapter. Like the others, it expects the caller to have opened the message object.
   */
  object MessageFragment : Adapter<com.dravono.apps.android.chatapi.fragment.MessageFragment> {
    /**
     * selectName indices 0 through 16 follow this order, and the when branches below are numbered
     * to match, so inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "content", "deleted", "createdAt", "updatedAt", "type", "score", "ownVote", "reactions", "attachments", "mentions", "files", "user", "links", "channelUser", "videoCallRoom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageFragment {
      var id: String? = null
      var channelId: String? = null
      var content: String? = null
      var deleted: Boolean? = null
      var createdAt: ZonedDateTime? = null
      var updatedAt: ZonedDateTime? = null
      var type: MessageType? = null
      var score: Int? = null
      var ownVote: VoteState? = null
      var reactions: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Reaction>? = null
      var attachments: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Attachment>? = null
      var mentions: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Mention>? = null
      var files: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.File>? = null
      var user: com.dravono.apps.android.chatapi.fragment.MessageFragment.User1? = null
      var links: List<com.dravono.apps.android.chatapi.fragment.MessageFragment.Link>? = null
      var channelUser: com.dravono.apps.android.chatapi.fragment.MessageFragment.ChannelUser1? = null
      var videoCallRoom: com.dravono.apps.android.chatapi.fragment.MessageFragment.VideoCallRoom? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar: the ZonedDateTime adapter is looked up in
          // customScalarAdapters on each use rather than fixed here, so one must be registered for
          // DateTime.type.
          4 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          // MessageType decoding is delegated to MessageType_ResponseAdapter, and the value is
          // required below.
          6 -> type = MessageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          // ownVote may be null; nullable() handles a JSON null before VoteState_ResponseAdapter
          // is called.
          8 -> ownVote = VoteState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> reactions = Reaction.obj().list().fromJson(reader, customScalarAdapters)
          // The adapters that rewind (Attachment, User1, Link, VideoCallRoom) are wrapped with
          // obj(true). Reaction, Mention, File and ChannelUser1 read in one pass and use obj().
          10 -> attachments = Attachment.obj(true).list().fromJson(reader, customScalarAdapters)
          11 -> mentions = Mention.obj().list().fromJson(reader, customScalarAdapters)
          12 -> files = File.obj().list().fromJson(reader, customScalarAdapters)
          // user is nullable here and uses User1, not the User type that Mention uses, although
          // both hold a UserFragment.
          13 -> user = User1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> links = Link.obj(true).list().fromJson(reader, customScalarAdapters)
          15 -> channelUser = ChannelUser1.obj().nullable().fromJson(reader, customScalarAdapters)
          // videoCallRoom, user and channelUser become null when their JSON value is null.
          16 -> videoCallRoom = VideoCallRoom.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Twelve fields are required: id, channelId, deleted, both timestamps, type, score and the
      // five lists each throw NullPointerException at !! when missing. content, ownVote, user,
      // channelUser and videoCallRoom may stay null.
      return com.dravono.apps.android.chatapi.fragment.MessageFragment(
        id = id!!,
        channelId = channelId!!,
        content = content,
        deleted = deleted!!,
        createdAt = createdAt!!,
        updatedAt = updatedAt!!,
        type = type!!,
        score = score!!,
        ownVote = ownVote,
        reactions = reactions!!,
        attachments = attachments!!,
        mentions = mentions!!,
        files = files!!,
        user = user,
        links = links!!,
        channelUser = channelUser,
        videoCallRoom = videoCallRoom
      )
    }

    /**
     * Writes all seventeen names in RESPONSE_NAMES order, including explicit nulls for absent
     * optional values, using the same wrappers as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("deleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
      writer.name("createdAt")
      // Serialises with the same looked-up DateTime adapter used for reading, so both directions
      // use one scalar conversion.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("type")
      MessageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("ownVote")
      VoteState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ownVote)
      writer.name("reactions")
      Reaction.obj().list().toJson(writer, customScalarAdapters, value.reactions)
      writer.name("attachments")
      Attachment.obj(true).list().toJson(writer, customScalarAdapters, value.attachments)
      writer.name("mentions")
      Mention.obj().list().toJson(writer, customScalarAdapters, value.mentions)
      writer.name("files")
      File.obj().list().toJson(writer, customScalarAdapters, value.files)
      writer.name("user")
      User1.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("links")
      Link.obj(true).list().toJson(writer, customScalarAdapters, value.links)
      writer.name("channelUser")
      ChannelUser1.obj().nullable().toJson(writer, customScalarAdapters, value.channelUser)
      writer.name("videoCallRoom")
      VideoCallRoom.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }
}
