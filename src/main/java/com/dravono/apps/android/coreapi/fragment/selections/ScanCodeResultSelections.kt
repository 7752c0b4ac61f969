/*
 * Describes the possible outcomes of scanning a code. The root reads __typename and then offers
 * five fragments, each limited to a single concrete result type, so at most one of them matches a
 * given result. Each branch points to a private sub-list, which in turn reaches shared selections
 * for the scanned person, user, contact or the current user. A result whose typename matches none
 * of the five carries only __typename.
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
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.android.coreapi.type.GraphQLString

object ScanCodeResultSelections {
  /**
   * contactId sits outside the fragment and is required. The PublicPersonBasics fields apply only
   * when the contact's typename is Core_ConnectionContact.
   */
  private val __connectionContact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contactId", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ConnectionContact", listOf("Core_ConnectionContact")).selections(PublicPersonBasicsSelections.__root).build()
  )

  /**
   * The current user's fields come from SelfUserSelections.__root and only for a Core_SelfUser
   * typename.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(SelfUserSelections.__root).build()
  )

  /**
   * The scanned event person gets BasicEventPersonInfoSelections.__root when typed
   * Core_EventPerson.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * The full PublicUserSelections tree applies when the user is Core_PublicUser,
   * Core_ConnectionUser or Core_SelfUser.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("Core_PublicUser", "Core_ConnectionUser", "Core_SelfUser")).selections(PublicUserSelections.__root).build()
  )

  /**
   * Event-person outcome: both isNewConnection and person are required.
   */
  private val __onCore_ScanCodeEventPerson: List<CompiledSelection> = listOf(
    CompiledField.Builder("isNewConnection", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("person", ObjectType.Builder("Person").build().notNull()).selections(__person).build()
  )

  /**
   * Failure outcome: errorCode is a required Core_ScanCodeError value, while errorRedirectUrl may
   * be null.
   */
  private val __onCore_ScanCodeFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder("errorRedirectUrl", GraphQLString.type).build(),
    CompiledField.Builder("errorCode", Core_ScanCodeError.type.notNull()).build()
  )

  /**
   * Outcome for scanning one's own code; me is required.
   */
  private val __onCore_ScanCodeMe: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", ObjectType.Builder("Me").build().notNull()).selections(__me).build()
  )

  /**
   * User outcome mirrors the event-person one, with isNewConnection and a required user object.
   */
  private val __onCore_ScanCodeUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("isNewConnection", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(__user).build()
  )

  /**
   * Contact outcome holds only the required connectionContact object.
   */
  private val __onCore_ScanCodeConnectionContact: List<CompiledSelection> = listOf(
    CompiledField.Builder("connectionContact", ObjectType.Builder("ConnectionContact").build().notNull()).selections(__connectionContact).build()
  )

  /**
   * Example: a result with __typename Core_ScanCodeFailure fills only errorRedirectUrl and
   * errorCode, and the other four fragments are skipped.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ScanCodeEventPerson", listOf("Core_ScanCodeEventPerson")).selections(__onCore_ScanCodeEventPerson).build(),
    CompiledFragment.Builder("Core_ScanCodeFailure", listOf("Core_ScanCodeFailure")).selections(__onCore_ScanCodeFailure).build(),
    CompiledFragment.Builder("Core_ScanCodeMe", listOf("Core_ScanCodeMe")).selections(__onCore_ScanCodeMe).build(),
    CompiledFragment.Builder("Core_ScanCodeUser", listOf("Core_ScanCodeUser")).selections(__onCore_ScanCodeUser).build(),
    CompiledFragment.Builder("Core_ScanCodeConnectionContact", listOf("Core_ScanCodeConnectionContact")).selections(__onCore_ScanCodeConnectionContact).build()
  )
}
