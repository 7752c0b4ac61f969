/*
 * Declares the nested selection tree for a form: the form's own scalars, its creator, replies
 * grouped by field definition, and its form fields. The private lists are the child selection
 * sets, each built from lists declared above it, and __root ties them together. The numeric
 * suffixes keep apart selection sets for fields that share a name at different depths, such as the
 * outer and inner replies or the two definition lists.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_FormType
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object FormFragmentSelections {
  /**
   * Read only when the creator's __typename is Core_SelfUser; it takes just the non-null _id.
   */
  private val __onCore_SelfUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("_id", GraphQLString.type.notNull()).build()
  )

  /**
   * Selected only for a reply value whose type is Core_SelectFieldValue, taking its non-null text.
   */
  private val __onCore_SelectFieldValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  /**
   * The creator's __typename decides whether __onCore_SelfUser applies; a creator of another type
   * contributes just __typename.
   */
  private val __creator: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser).build()
  )

  /**
   * Definition of a reply group: the select and multiple select definition fragments each add
   * their own fields, chosen by __typename. Its content matches __fieldDefinition_2, but it is
   * kept as a separate list for its own place in the tree.
   */
  private val __definition_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelectFieldDefinition", listOf("Core_SelectFieldDefinition")).selections(SelectFieldDefinitionSelections.__root).build(),
    CompiledFragment.Builder("Core_MultipleSelectFieldDefinition", listOf("Core_MultipleSelectFieldDefinition")).selections(MultipleSelectFieldDefinitionSelections.__root).build()
  )

  /**
   * A reply's value yields text only for Core_SelectFieldValue; any other value type gives only
   * __typename.
   */
  private val __value_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelectFieldValue", listOf("Core_SelectFieldValue")).selections(__onCore_SelectFieldValue).build()
  )

  /**
   * Selection for each inner reply. All four fields are nullable, and value is a nullable object,
   * so a reply without a value reads as null.
   */
  private val __replies_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type).build(),
    CompiledField.Builder("isCorrectAnswer", GraphQLBoolean.type).build(),
    CompiledField.Builder("value", ObjectType.Builder("Value").build()).selections(__value_2).build(),
    CompiledField.Builder("isMyOwnReply", GraphQLBoolean.type).build()
  )

  /**
   * Selection for each entry of the outer replies list: one non-null definition, an optional
   * unique user count, and a list of inner replies typed notNull().list().notNull(), so neither
   * the list nor any item may be null.
   */
  private val __replies: List<CompiledSelection> = listOf(
    CompiledField.Builder("definition", ObjectType.Builder("Definition").build().notNull()).selections(__definition_1).build(),
    CompiledField.Builder("uniqueUserReplyCount", GraphQLInt.type).build(),
    CompiledField.Builder("replies", ObjectType.Builder("Reply1").build().notNull().list().notNull()).selections(__replies_1).build()
  )

  /**
   * Same two definition fragments as __definition_1, used under formFields instead of under
   * replies.
   */
  private val __fieldDefinition_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelectFieldDefinition", listOf("Core_SelectFieldDefinition")).selections(SelectFieldDefinitionSelections.__root).build(),
    CompiledFragment.Builder("Core_MultipleSelectFieldDefinition", listOf("Core_MultipleSelectFieldDefinition")).selections(MultipleSelectFieldDefinitionSelections.__root).build()
  )

  /**
   * Applies only to Core_FormField items and reads their non-null fieldDefinition.
   */
  private val __onCore_FormField_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("fieldDefinition", ObjectType.Builder("FieldDefinition").build().notNull()).selections(__fieldDefinition_2).build()
  )

  /**
   * Each formFields item carries __typename, so items of other types reduce to that one field.
   */
  private val __formFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_FormField", listOf("Core_FormField")).selections(__onCore_FormField_1).build()
  )

  /**
   * replies is typed notNull().list(): the list itself may be null, but any element present must
   * not be. formFields is non-null at both levels. A form without replies can therefore arrive as
   * null or as an empty list, and readers must handle both cases.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", Core_FormType.type.notNull()).build(),
    CompiledField.Builder("createdAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("isAllowedToManage", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("creator", ObjectType.Builder("Creator").build().notNull()).selections(__creator).build(),
    CompiledField.Builder("replies", ObjectType.Builder("Reply").build().notNull().list()).selections(__replies).build(),
    CompiledField.Builder("availableFrom", Core_DateTime.type).build(),
    CompiledField.Builder("availableUntil", Core_DateTime.type).build(),
    CompiledField.Builder("uniqueUserRepliesCount", GraphQLInt.type).build(),
    CompiledField.Builder("formFields", ObjectType.Builder("FormField").build().notNull().list().notNull()).selections(__formFields).build()
  )
}
