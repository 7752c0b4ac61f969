/*
 * Declares the selection tree for requesting a file upload. The mutation returns a non-null list
 * of RequestFileUpload entries, each with an id and a post-upload target. That target holds a URL,
 * a maximum size in bytes and a list of name/value fields. No fragments are used, so every field
 * is listed inline, and the lists are declared from leaf to root for initialisation order.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object RequestFileUploadMutationSelections {
  /**
   * Each field pair has a non-null name and a non-null value, both Strings.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * maxSizeInBytes is a non-null Int, and fields is a non-null list of non-null Field objects,
   * where an empty list fits the type.
   */
  private val __postUploadUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("maxSizeInBytes", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("fields", ObjectType.Builder("Field").build().notNull().list().notNull()).selections(__fields).build()
  )

  /**
   * postUploadUrl is non-null, so each returned upload entry carries a target.
   */
  private val __requestFileUpload: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("postUploadUrl", ObjectType.Builder("PostUploadUrl").build().notNull()).selections(__postUploadUrl).build()
  )

  /**
   * The four arguments asUserId, fileName, contentType and size each bind to the variable of the
   * same name, and the field yields a non-null list rather than a single object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("requestFileUpload", ObjectType.Builder("RequestFileUpload").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(), CompiledArgument.Builder("fileName", CompiledVariable("fileName")).build(), CompiledArgument.Builder("contentType", CompiledVariable("contentType")).build(), CompiledArgument.Builder("size", CompiledVariable("size")).build())).selections(__requestFileUpload).build()
  )
}
