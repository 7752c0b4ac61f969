/*
 * Holds a field's __typename plus three optional typed views; the reading adapter fills only the
 * ones matching that type name.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class FieldUnion(
  val __typename: String,
  val selectField: com.dravono.apps.android.coreapi.fragment.SelectField?,
  val longTextField: com.dravono.apps.android.coreapi.fragment.LongTextField?,
  val mediaField: com.dravono.apps.android.coreapi.fragment.MediaField?,
) : Fragment.Data {
}
