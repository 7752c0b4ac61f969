/*
 * Holds a media field's optional URL value and its required definition, which wraps the
 * FieldDefinition fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MediaField(
    val value: Value?,
    val definition: Definition,
) : Fragment.Data {
    data class Value(val url: String)

    data class Definition(val __typename: String, val fieldDefinition: FieldDefinition)
}
