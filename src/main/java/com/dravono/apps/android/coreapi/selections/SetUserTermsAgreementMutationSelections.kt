/*
 * Describes the response of a terms-agreement mutation: a non-null payload taking the input
 * variable. The payload holds an optional user, whose termsAgreedOn date-time is read, and a
 * nullable list of non-null errors. Each error carries its __typename, and a message is read only
 * when that type is Core_PayloadError.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLString

object SetUserTermsAgreementMutationSelections {
  /**
   * termsAgreedOn has no notNull wrapper, so a null date-time is an accepted value here.
   */
  private val __user_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("termsAgreedOn", Core_DateTime.type).build()
  )

  private val __onCore_PayloadError_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).build()
  )

  /**
   * An error of any type other than Core_PayloadError yields only its __typename, because the
   * message selection sits under that type condition.
   */
  private val __errors_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_PayloadError", listOf("Core_PayloadError")).selections(__onCore_PayloadError_2).build()
  )

  /**
   * user is nullable while errors is a list of non-null elements, so a payload can return errors
   * with no user, or a user with no errors.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build()).selections(__user_1).build(),
    CompiledField.Builder("errors", ObjectType.Builder("Error").build().notNull().list()).selections(__errors_1).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("payload", ObjectType.Builder("Payload").build().notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__payload).build()
  )
}
