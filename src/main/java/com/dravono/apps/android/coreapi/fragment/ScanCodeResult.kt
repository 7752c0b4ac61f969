/*
 * Models a scan-code result as __typename plus five nullable on-fields, each holding the data of
 * one case. The wrapper classes below pair __typename with a fragment. Callers tell the cases
 * apart by which field is non-null, and the class itself does not restrict how many are set.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

/**
 * The ScanCodeResult fragment. Its classes follow ScanCodeResultImpl_ResponseAdapter, which reads them.
 */
data class ScanCodeResult(
  val __typename: String,
  val onCore_ScanCodeEventPerson: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeEventPerson?,
  val onCore_ScanCodeFailure: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeFailure?,
  val onCore_ScanCodeMe: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeMe?,
  val onCore_ScanCodeUser: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeUser?,
  val onCore_ScanCodeConnectionContact: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.OnCore_ScanCodeConnectionContact?,
) : Fragment.Data {
  /**
   * contactId sits beside the PublicPersonBasics fragment rather than inside it.
   */
  data class ConnectionContact(
    val __typename: String,
    val contactId: String,
    val publicPersonBasics: com.dravono.apps.android.coreapi.fragment.PublicPersonBasics,
  )

  data class Me(
    val __typename: String,
    val selfUser: com.dravono.apps.android.coreapi.fragment.SelfUser,
  )

  data class OnCore_ScanCodeConnectionContact(
    val connectionContact: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.ConnectionContact,
  )

  /**
   * isNewConnection is non-null here and in OnCore_ScanCodeUser, and person and user are also
   * required.
   */
  data class OnCore_ScanCodeEventPerson(
    val isNewConnection: Boolean,
    val person: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Person,
  )

  /**
   * errorRedirectUrl may be null, but errorCode is always present as a Core_ScanCodeError value.
   */
  data class OnCore_ScanCodeFailure(
    val errorRedirectUrl: String?,
    val errorCode: Core_ScanCodeError,
  )

  data class OnCore_ScanCodeMe(
    val me: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.Me,
  )

  data class OnCore_ScanCodeUser(
    val isNewConnection: Boolean,
    val user: com.dravono.apps.android.coreapi.fragment.ScanCodeResult.User,
  )

  data class Person(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  /**
   * User nests the full PublicUser fragment, so it carries that fragment's own nested lists.
   */
  data class User(
    val __typename: String,
    val publicUser: com.dravono.apps.android.coreapi.fragment.PublicUser,
  )
}
