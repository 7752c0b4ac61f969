/*
 * Converts the scan-code result between its JSON form and typed Kotlin objects, in both
 * directions, with one nested adapter per object shape. Reading starts at ScanCodeResult: it reads
 * __typename, checks that name against each of five variant types, rewinds, and hands the same
 * object to the matching variant adapter. Variants holding a nested object read it through
 * obj(true), which lets the nested adapter rewind. That nested adapter reads __typename and then
 * rewinds again so a shared field-set adapter can fill in the rest. Writing runs the same tree in
 * reverse, emitting fields into whatever object the caller has already opened.
 */
@file:Suppress(
    "NAME_SHADOWING",
    "UnusedImport",
    "unused",
    "RemoveRedundantQualifierName",
)

package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.android.coreapi.type.adapter.Core_ScanCodeError_ResponseAdapter

/**
 * Holds one adapter per object shape, and each is a stateless singleton. An adapter for a
 * composite object calls the adapters for its parts, so a change to one shape's keys must be made
 * in both its fromJson and its toJson.
 */
public object ScanCodeResultImpl_ResponseAdapter {
  /**
   * Reads a contact object whose own keys are __typename and contactId, with the remaining fields
   * supplied by the PublicPersonBasics adapter.
   */
  public object ConnectionContact : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact> {
    /**
     * Keys this adapter reads directly, in selectName index order: 0 is __typename and 1 is
     * contactId.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contactId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact {
      var __typename: String? = null
      var contactId: String? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns the index of the next
      // listed key. When none remain it returns something other than 0 or 1, which falls to else
      // and ends the loop. For example, {"contactId":"c1","__typename":"T","x":1} gives 1, then 0,
      // then x is skipped and the loop ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has consumed the whole object, so the reader goes back to its start and the
      // fragment adapter can read its own keys from the same object. This works only because the
      // parent reads this object through obj(true).
      reader.rewind()
      val publicPersonBasics = PublicPersonBasicsImpl_ResponseAdapter.PublicPersonBasics.fromJson(reader, customScalarAdapters)
      // A missing __typename or contactId key makes the !! below throw a NullPointerException, not
      // an error about the JSON.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact(
          __typename = __typename!!,
          contactId = contactId!!,
          publicPersonBasics = publicPersonBasics
      )
    }

    /**
     * Writes fields only and never opens or closes an object. The obj(true) wrapper in
     * OnCore_ScanCodeConnectionContact supplies the braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contactId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactId)
      // The fragment writes its fields into the same object, after the two keys above.
      PublicPersonBasicsImpl_ResponseAdapter.PublicPersonBasics.toJson(writer, customScalarAdapters, value.publicPersonBasics)
    }
  }

  /**
   * Same rewind pattern as ConnectionContact, except that __typename is the only direct key and
   * everything else comes from SelfUser.
   */
  public object Me : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs a reader that can rewind, as provided by Me.obj(true) in OnCore_ScanCodeMe.
      reader.rewind()
      val selfUser = SelfUserImpl_ResponseAdapter.SelfUser.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me(
          __typename = __typename!!,
          selfUser = selfUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SelfUserImpl_ResponseAdapter.SelfUser.toJson(writer, customScalarAdapters, value.selfUser)
    }
  }

  /**
   * Variant read when __typename is Core_ScanCodeConnectionContact. It starts from the beginning
   * of the parent object, after ScanCodeResult has rewound it, and picks out only
   * connectionContact.
   */
  public object OnCore_ScanCodeConnectionContact : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact> {
    public val RESPONSE_NAMES: List<String> = listOf("connectionContact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact {
      var connectionContact: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before parsing it, which is what allows the rewind
          // inside ConnectionContact.fromJson.
          0 -> connectionContact = ConnectionContact.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the parent object has no connectionContact key, the !! throws even though __typename
      // matched.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact(
          connectionContact = connectionContact!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact,
    ) {
      writer.name("connectionContact")
      ConnectionContact.obj(true).toJson(writer, customScalarAdapters, value.connectionContact)
    }
  }

  /**
   * Variant read when __typename is Core_ScanCodeEventPerson. Both keys are required.
   */
  public object OnCore_ScanCodeEventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson> {
    public val RESPONSE_NAMES: List<String> = listOf("isNewConnection", "person")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson {
      var isNewConnection: Boolean? = null
      var person: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isNewConnection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as connectionContact, because Person.fromJson rewinds.
          1 -> person = Person.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An explicit JSON null for isNewConnection or person also ends in a failed !!, because the
      // non-null adapters are used.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson(
          isNewConnection = isNewConnection!!,
          person = person!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson,
    ) {
      writer.name("isNewConnection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConnection)
      writer.name("person")
      Person.obj(true).toJson(writer, customScalarAdapters, value.person)
    }
  }

  /**
   * Variant read when __typename is Core_ScanCodeFailure. Of all the fields in this file,
   * errorRedirectUrl is the only one allowed to be absent or null.
   */
  public object OnCore_ScanCodeFailure : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure> {
    public val RESPONSE_NAMES: List<String> = listOf("errorRedirectUrl", "errorCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure {
      var errorRedirectUrl: String? = null
      var errorCode: Core_ScanCodeError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key leaves the variable null, and an explicit null reads as null too. Either
          // way the result simply has no redirect URL.
          0 -> errorRedirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The string is mapped to Core_ScanCodeError by its own response adapter, so this code
          // does not control how unknown values are handled.
          1 -> errorCode = Core_ScanCodeError_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure(
          errorRedirectUrl = errorRedirectUrl,
          errorCode = errorCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure,
    ) {
      // A null URL is still written out as an explicit "errorRedirectUrl": null rather than being
      // left out.
      writer.name("errorRedirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorRedirectUrl)
      writer.name("errorCode")
      Core_ScanCodeError_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }

  /**
   * Variant read when __typename is Core_ScanCodeMe. Its single required key holds the object
   * parsed by Me.
   */
  public object OnCore_ScanCodeMe : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe {
      var me: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe(
          me = me!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe,
    ) {
      writer.name("me")
      Me.obj(true).toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Variant read when __typename is Core_ScanCodeUser. It has the same two-key shape as
   * OnCore_ScanCodeEventPerson, but its nested object goes through User.
   */
  public object OnCore_ScanCodeUser : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser> {
    public val RESPONSE_NAMES: List<String> = listOf("isNewConnection", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser {
      var isNewConnection: Boolean? = null
      var user: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isNewConnection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser(
          isNewConnection = isNewConnection!!,
          user = user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser,
    ) {
      writer.name("isNewConnection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConnection)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads __typename, then rewinds so BasicEventPersonInfo can read the rest of the same object.
   * Its reader comes from Person.obj(true).
   */
  public object Person : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its keys.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person(
          __typename = __typename!!,
          basicEventPersonInfo = basicEventPersonInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Same pattern again, with the rest of the object filled in by PublicUser. Its reader comes from
   * User.obj(true).
   */
  public object User : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind is possible here only because OnCore_ScanCodeUser reads this object through
      // User.obj(true).
      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User(
          __typename = __typename!!,
          publicUser = publicUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }

  /**
   * Entry adapter for the union-like result. It settles which variant applies from __typename and
   * leaves every other variant field null.
   */
  public object ScanCodeResult : Adapter<com.dravono.apps.android.coreapi.fragment.ScanCodeResult> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The reader passed in must support rewind, because the object is read once for __typename and
     * again for each matching variant. A caller that wraps this adapter with obj(true) gets that.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ScanCodeResult {
      var onCore_ScanCodeEventPerson: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson? = null
      var onCore_ScanCodeFailure: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure? = null
      var onCore_ScanCodeMe: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe? = null
      var onCore_ScanCodeUser: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser? = null
      var onCore_ScanCodeConnectionContact: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact? = null

      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the nested adapters, a missing __typename gets an explicit, readable exception
      // here, before any variant is tried.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each possibleTypes call lists a single type name, so a check is true only when __typename
      // equals that name. Different names mean at most one of the five branches runs. For example,
      // "Core_ScanCodeFailure" passes only the second check, so onCore_ScanCodeFailure is set and
      // the other four stay null.
      if (possibleTypes("Core_ScanCodeEventPerson").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ScanCodeEventPerson = OnCore_ScanCodeEventPerson.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_ScanCodeFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ScanCodeFailure = OnCore_ScanCodeFailure.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_ScanCodeMe").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ScanCodeMe = OnCore_ScanCodeMe.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_ScanCodeUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ScanCodeUser = OnCore_ScanCodeUser.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Core_ScanCodeConnectionContact").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ScanCodeConnectionContact = OnCore_ScanCodeConnectionContact.fromJson(reader, customScalarAdapters)
      }

      // A typename that none of the five checks accepts is not an error. The result then carries
      // only __typename, with every variant null.
      return com.dravono.apps.android.coreapi.fragment.ScanCodeResult(
          __typename = __typename,
          onCore_ScanCodeEventPerson = onCore_ScanCodeEventPerson,
          onCore_ScanCodeFailure = onCore_ScanCodeFailure,
          onCore_ScanCodeMe = onCore_ScanCodeMe,
          onCore_ScanCodeUser = onCore_ScanCodeUser,
          onCore_ScanCodeConnectionContact = onCore_ScanCodeConnectionContact
      )
    }

    /**
     * Writes __typename first and then the fields of whichever variant is non-null, all into the
     * object the caller has opened, so the output mirrors the flat shape that fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ScanCodeResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The checks are independent rather than an else chain. Each non-null variant in the value
      // is written, in the same order that fromJson tests them.
      if (value.onCore_ScanCodeEventPerson != null) {
        OnCore_ScanCodeEventPerson.toJson(writer, customScalarAdapters, value.onCore_ScanCodeEventPerson)
      }
      if (value.onCore_ScanCodeFailure != null) {
        OnCore_ScanCodeFailure.toJson(writer, customScalarAdapters, value.onCore_ScanCodeFailure)
      }
      if (value.onCore_ScanCodeMe != null) {
        OnCore_ScanCodeMe.toJson(writer, customScalarAdapters, value.onCore_ScanCodeMe)
      }
      if (value.onCore_ScanCodeUser != null) {
        OnCore_ScanCodeUser.toJson(writer, customScalarAdapters, value.onCore_ScanCodeUser)
      }
      if (value.onCore_ScanCodeConnectionContact != null) {
        OnCore_ScanCodeConnectionContact.toJson(writer, customScalarAdapters, value.onCore_ScanCodeConnectionContact)
      }
    }
  }
}
