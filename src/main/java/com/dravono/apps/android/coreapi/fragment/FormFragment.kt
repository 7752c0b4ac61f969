/*
 * Models a form with its creator, an optional availability window, reply statistics and the fields
 * it contains. Timestamps arrive as ZonedDateTime. Replies nest in two levels: each Reply pairs a
 * field definition with per-answer Reply1 entries that give counts, correctness and the chosen
 * value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_FormType
import java.time.ZonedDateTime

/**
 * The FormFragment fragment. Its classes follow FormFragmentImpl_ResponseAdapter, which reads them.
 */
data class FormFragment(
  val id: String,
  val name: String,
  val type: Core_FormType,
  val createdAt: ZonedDateTime,
  val isAllowedToManage: Boolean,
  val creator: com.dravono.apps.android.coreapi.fragment.FormFragment.Creator,
  val replies: List<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply>?,
  val availableFrom: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val uniqueUserRepliesCount: Int?,
  val formFields: List<com.dravono.apps.android.coreapi.fragment.FormFragment.FormField>,
) : Fragment.Data {
  /**
   * onCore_SelfUser is nullable while __typename is not, so a creator can exist without the
   * SelfUser part.
   */
  data class Creator(
    val __typename: String,
    val onCore_SelfUser: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelfUser?,
  )

  /**
   * This has the same shape as FieldDefinition below but is a separate class: Definition is used
   * under Reply, and FieldDefinition under OnCore_FormField.
   */
  data class Definition(
    val __typename: String,
    val selectFieldDefinition: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition?,
    val multipleSelectFieldDefinition: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition?,
  )

  data class FieldDefinition(
    val __typename: String,
    val selectFieldDefinition: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition?,
    val multipleSelectFieldDefinition: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition?,
  )

  /**
   * Unlike Creator and Value, its typed part onCore_FormField is not nullable.
   */
  data class FormField(
    val __typename: String,
    val onCore_FormField: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_FormField,
  )

  data class OnCore_FormField(
    val fieldDefinition: com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition,
  )

  data class OnCore_SelectFieldValue(
    val text: String,
  )

  data class OnCore_SelfUser(
    val _id: String,
  )

  data class Reply(
    val definition: com.dravono.apps.android.coreapi.fragment.FormFragment.Definition,
    val uniqueUserReplyCount: Int?,
    val replies: List<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply1>,
  )

  /**
   * Every property is nullable, so a reply entry may lack its count, correctness, value or
   * ownership flag.
   */
  data class Reply1(
    val totalCount: Int?,
    val isCorrectAnswer: Boolean?,
    val value: com.dravono.apps.android.coreapi.fragment.FormFragment.Value?,
    val isMyOwnReply: Boolean?,
  )

  /**
   * Answer text is reachable only through onCore_SelectFieldValue, which may be null.
   */
  data class Value(
    val __typename: String,
    val onCore_SelectFieldValue: com.dravono.apps.android.coreapi.fragment.FormFragment.OnCore_SelectFieldValue?,
  )
}
