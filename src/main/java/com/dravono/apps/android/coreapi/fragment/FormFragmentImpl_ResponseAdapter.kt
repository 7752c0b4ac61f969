/*
 * Converts JSON for a form query result to and from typed form objects, covering the form's
 * fields, creator, reply summaries and per-answer counts. Every nested adapter reads an object by
 * looping over `reader.selectName` against its `RESPONSE_NAMES`, collecting values into nullable
 * locals, then building the result and asserting required values with `!!`. Polymorphic parts
 * (creator, reply definition, field definition, reply value) first read `__typename`, test it
 * against a type condition, then `rewind` the reader and parse the same object again with the
 * matching fragment adapter. These rewinding adapters are always reached through `obj(true)`, a
 * buffered object wrapper that replays the object. `toJson` writes keys in the same order as
 * `RESPONSE_NAMES` and writes fragment fields flat into the enclosing object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_FormType
import com.dravono.apps.android.coreapi.type.adapter.Core_FormType_ResponseAdapter
import java.time.ZonedDateTime

/**
 * Silences warnings raised by the underscore-prefixed locals such as `__typename` and `_id`, the
 * unused loop values and the redundant `public` modifiers below; it has no effect at run time.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UNUSED_VARIABLE",
  "RemoveForLoopIndices",
)
/**
 * Holds one stateless singleton adapter per object shape in the response, so the adapters can be
 * shared freely and reference each other by name, for example `FormFragment` -> `Reply` ->
 * `Reply1` -> `Value`.
 */
internal object FormFragmentImpl_ResponseAdapter {
  /**
   * Reads the form's creator, which carries an optional `Core_SelfUser` part that is present only
   * when the creator's concrete type matches.
   */
  public object Creator : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Creator> {
    /**
     * The position of each name here is the index `selectName` returns, so the `when` branches in
     * `fromJson` depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Creator {
      var __typename: String? = null

      // Reads keys until `selectName` yields an index other than 0; a repeated `__typename` key
      // simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A creator object without `__typename` cannot be matched against a type condition, so
      // parsing stops with an `IllegalStateException` instead of guessing.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      var onCore_SelfUser:
              com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser? = null
      // Evaluates the type condition with the current operation variables; for example
      // `__typename` "Core_SelfUser" gives true, while any other type name leaves
      // `onCore_SelfUser` null.
      if(possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already consumed the object, so the reader is moved back to the
        // object's start for the fragment adapter to read `_id`; this only works because callers
        // wrap this adapter with `obj(true)`.
        reader.rewind()
        onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }


      // `__typename` is smart-cast to non-null here by the throw above.
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Creator(
        __typename = __typename,
        onCore_SelfUser = onCore_SelfUser,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.Creator
    ) {
      // No `beginObject` is written here, because the `obj` wrapper opens and closes the object
      // around this call.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's `_id` is written into the same object as `__typename`, not nested,
      // mirroring how `fromJson` rereads the same object for it.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * Reads the definition a reply summary belongs to; depending on `__typename`, it parses either
   * the single-select or the multiple-select field definition with adapters held in other objects.
   */
  public object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Definition> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Definition {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      var selectFieldDefinition:
              SelectFieldDefinition? = null
      // The two type conditions name different types, so for one `__typename` at most one of the
      // two fields is filled; for example "Core_MultipleSelectFieldDefinition" sets only
      // `multipleSelectFieldDefinition`, and an unrelated type leaves both null.
      if(possibleTypes("Core_SelectFieldDefinition").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
        // Each matching branch rewinds on its own, so the fragment adapter always starts from the
        // first key of the object whatever was read before.
        reader.rewind()
        selectFieldDefinition = SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.fromJson(reader, customScalarAdapters)
      }

      var multipleSelectFieldDefinition:
              MultipleSelectFieldDefinition? = null
      if(possibleTypes("Core_MultipleSelectFieldDefinition").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        multipleSelectFieldDefinition = MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.fromJson(reader, customScalarAdapters)
      }


      return com.dravono.apps.android.coreapi.fragment.FormFragment.Definition(
        __typename = __typename,
        selectFieldDefinition = selectFieldDefinition,
        multipleSelectFieldDefinition = multipleSelectFieldDefinition,
      )
    }

    /**
     * Each non-null part writes its own keys into this object after `__typename`; when both parts
     * are null, only `__typename` is written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.Definition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.selectFieldDefinition != null) {
        SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.toJson(writer, customScalarAdapters, value.selectFieldDefinition)
      }
      if (value.multipleSelectFieldDefinition != null) {
        MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.toJson(writer, customScalarAdapters, value.multipleSelectFieldDefinition)
      }
    }
  }

  /**
   * Has the same shape and matching rules as `Definition`, but is reached from
   * `OnCore_FormField.fieldDefinition` rather than from a reply summary.
   */
  public object FieldDefinition : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      var selectFieldDefinition:
              SelectFieldDefinition? = null
      // "Core_SelectFieldDefinition" fills `selectFieldDefinition`,
      // "Core_MultipleSelectFieldDefinition" fills `multipleSelectFieldDefinition`, and any other
      // type leaves both null.
      if(possibleTypes("Core_SelectFieldDefinition").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        selectFieldDefinition = SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.fromJson(reader, customScalarAdapters)
      }

      var multipleSelectFieldDefinition:
              MultipleSelectFieldDefinition? = null
      if(possibleTypes("Core_MultipleSelectFieldDefinition").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        multipleSelectFieldDefinition = MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.fromJson(reader, customScalarAdapters)
      }


      return com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition(
        __typename = __typename,
        selectFieldDefinition = selectFieldDefinition,
        multipleSelectFieldDefinition = multipleSelectFieldDefinition,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.selectFieldDefinition != null) {
        SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.toJson(writer, customScalarAdapters, value.selectFieldDefinition)
      }
      if (value.multipleSelectFieldDefinition != null) {
        MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.toJson(writer, customScalarAdapters, value.multipleSelectFieldDefinition)
      }
    }
  }

  /**
   * Reads one entry of `formFields`, whose `fieldDefinition` part is parsed for every entry with
   * no type test.
   */
  public object FormField : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.FormField> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.FormField {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is unconditional because `OnCore_FormField` applies to every form field; the
      // object is read twice, once for `__typename` and once for `fieldDefinition`.
      reader.rewind()
      val onCore_FormField = OnCore_FormField.fromJson(reader, customScalarAdapters)

      // Unlike the adapters that test a type condition, a missing `__typename` here surfaces as a
      // `NullPointerException` from `!!` rather than an `IllegalStateException`.
      return com.dravono.apps.android.coreapi.fragment.FormFragment.FormField(
        __typename = __typename!!,
        onCore_FormField = onCore_FormField,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.FormField
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Always written, since `onCore_FormField` is not nullable; it adds the `fieldDefinition`
      // key to this same object.
      OnCore_FormField.toJson(writer, customScalarAdapters, value.onCore_FormField)
    }
  }

  /**
   * Root adapter for the form itself; it drives every other adapter in this object through the
   * `creator`, `replies` and `formFields` keys.
   */
  public object FormFragment : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment> {
    /**
     * Index 0 is `id` through index 10 is `formFields`; reordering this list without reordering
     * the `when` branches in `fromJson` would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "type",
      "createdAt",
      "isAllowedToManage",
      "creator",
      "replies",
      "availableFrom",
      "availableUntil",
      "uniqueUserRepliesCount",
      "formFields",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment {
      // Every local starts null, so a key absent from the JSON is told apart from a key that is
      // present, which the `!!` checks at construction rely on.
      var id: String? = null
      var name: String? = null
      var type: Core_FormType? = null
      var createdAt: ZonedDateTime? = null
      var isAllowedToManage: Boolean? = null
      var creator: com.dravono.apps.android.coreapi.fragment.FormFragment.Creator? = null
      var replies: List<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply>? = null
      var availableFrom: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var uniqueUserRepliesCount: Int? = null
      var formFields: List<com.dravono.apps.android.coreapi.fragment.FormFragment.FormField>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = Core_FormType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // `Core_DateTime` values are turned into `ZonedDateTime` by whatever adapter the caller
          // registered in `customScalarAdapters`, so the date format is set there and not in this
          // file.
          3 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> isAllowedToManage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // `obj(true)` buffers the creator object so that `Creator.fromJson` can rewind it after
          // reading `__typename`.
          5 -> creator = Creator.obj(true).fromJson(reader, customScalarAdapters)
          // `replies` may be JSON null, which yields a null list, but each element inside a
          // present list must be an object.
          6 -> replies = Reply.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> availableFrom = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> availableUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> uniqueUserRepliesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The list itself and each element are required here; each element is buffered because
          // `FormField.fromJson` always rewinds.
          10 -> formFields = FormField.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields (`id`, `name`, `type`, `createdAt`, `isAllowedToManage`, `creator`,
      // `formFields`) throw a `NullPointerException` when absent, while `replies`,
      // `availableFrom`, `availableUntil` and `uniqueUserRepliesCount` stay null.
      return com.dravono.apps.android.coreapi.fragment.FormFragment(
        id = id!!,
        name = name!!,
        type = type!!,
        createdAt = createdAt!!,
        isAllowedToManage = isAllowedToManage!!,
        creator = creator!!,
        replies = replies,
        availableFrom = availableFrom,
        availableUntil = availableUntil,
        uniqueUserRepliesCount = uniqueUserRepliesCount,
        formFields = formFields!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment
    ) {
      // Every key is written, including optional ones whose value is null; the nullable adapters
      // emit JSON null for those.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      Core_FormType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("isAllowedToManage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedToManage)
      writer.name("creator")
      // The same `obj(true)` wrapper as in `fromJson` opens the nested object before
      // `Creator.toJson` writes its keys.
      Creator.obj(true).toJson(writer, customScalarAdapters, value.creator)
      writer.name("replies")
      Reply.obj().list().nullable().toJson(writer, customScalarAdapters, value.replies)
      writer.name("availableFrom")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableFrom)
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("uniqueUserRepliesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.uniqueUserRepliesCount)
      writer.name("formFields")
      FormField.obj(true).list().toJson(writer, customScalarAdapters, value.formFields)
    }
  }

  /**
   * Holds the part every form field has; `fieldDefinition` is required, so a form field whose
   * object lacks it fails with `!!` at construction.
   */
  public object OnCore_FormField : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField> {
    public val RESPONSE_NAMES: List<String> = listOf("fieldDefinition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField {
      var fieldDefinition: com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because `FieldDefinition.fromJson` rewinds the object after reading
          // `__typename`.
          0 -> fieldDefinition = FieldDefinition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField(
        fieldDefinition = fieldDefinition!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField
    ) {
      writer.name("fieldDefinition")
      FieldDefinition.obj(true).toJson(writer, customScalarAdapters, value.fieldDefinition)
    }
  }

  /**
   * Reads the `text` of a reply value whose type is `Core_SelectFieldValue`; `Value` calls it only
   * after its type test passes and after rewinding.
   */
  public object OnCore_SelectFieldValue : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue {
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue(
        text = text!!,
      )
    }

    /**
     * Writes only `text` and no object start, because `Value.toJson` calls this inside the object
     * it is already writing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads `_id` from a creator whose type is `Core_SelfUser`; it is reached only through `Creator`
   * after its type test passes.
   */
  public object OnCore_SelfUser : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser> {
    public val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser(
        _id = _id!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Reads one reply summary: the definition it refers to, an optional count of distinct users, and
   * the required list of per-answer entries.
   */
  public object Reply : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply> {
    public val RESPONSE_NAMES: List<String> = listOf("definition", "uniqueUserReplyCount",
        "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Reply {
      var definition: com.dravono.apps.android.coreapi.fragment.FormFragment.Definition? = null
      var uniqueUserReplyCount: Int? = null
      var replies: List<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because `Definition.fromJson` rewinds after reading `__typename`.
          0 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          1 -> uniqueUserReplyCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // `Reply1` never rewinds, so its elements use the unbuffered `obj()` wrapper.
          2 -> replies = Reply1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `definition` and `replies` are required and throw when absent; `uniqueUserReplyCount` may
      // stay null.
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Reply(
        definition = definition!!,
        uniqueUserReplyCount = uniqueUserReplyCount,
        replies = replies!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.Reply
    ) {
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
      writer.name("uniqueUserReplyCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.uniqueUserReplyCount)
      writer.name("replies")
      Reply1.obj().list().toJson(writer, customScalarAdapters, value.replies)
    }
  }

  /**
   * Reads one answer entry. All four fields are optional, so an empty JSON object yields an entry
   * with every field null.
   */
  public object Reply1 : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "isCorrectAnswer", "value",
        "isMyOwnReply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1 {
      var totalCount: Int? = null
      var isCorrectAnswer: Boolean? = null
      var value: com.dravono.apps.android.coreapi.fragment.FormFragment.Value? = null
      var isMyOwnReply: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCorrectAnswer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // `value` may be JSON null; a present object is buffered because `Value.fromJson`
          // rewinds after reading `__typename`.
          2 -> value = Value.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> isMyOwnReply = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1(
        totalCount = totalCount,
        isCorrectAnswer = isCorrectAnswer,
        value = value,
        isMyOwnReply = isMyOwnReply,
      )
    }

    /**
     * The parameter `value` is the whole entry, so its answer is `value.value` below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("isCorrectAnswer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCorrectAnswer)
      writer.name("value")
      // Writes JSON null when the entry has no answer; otherwise the buffered wrapper opens the
      // object and `Value.toJson` fills it.
      Value.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("isMyOwnReply")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMyOwnReply)
    }
  }

  /**
   * Reads a reply's value, whose `text` is parsed only when the concrete type is
   * `Core_SelectFieldValue`.
   */
  public object Value : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.FormFragment.Value {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      var onCore_SelectFieldValue:
              com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue? = null
      // For example, a `__typename` of "Core_SelectFieldValue" triggers a rewind and a read of
      // `text`, while any other type name leaves `onCore_SelectFieldValue` null and keeps only
      // `__typename`.
      if(possibleTypes("Core_SelectFieldValue").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_SelectFieldValue = OnCore_SelectFieldValue.fromJson(reader, customScalarAdapters)
      }


      return com.dravono.apps.android.coreapi.fragment.FormFragment.Value(
        __typename = __typename,
        onCore_SelectFieldValue = onCore_SelectFieldValue,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.Value
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When present, `text` is written flat beside `__typename` in the same object.
      if (value.onCore_SelectFieldValue != null) {
        OnCore_SelectFieldValue.toJson(writer, customScalarAdapters, value.onCore_SelectFieldValue)
      }
    }
  }
}
