/*
 * Holds a category's parsed data: an optional color and a required name.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Category(
  val color: String?,
  val name: String,
) : Fragment.Data
