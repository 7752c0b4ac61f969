/*
 * Describes the exhibitor data that depends on an event. It covers booths, bookmark and chat
 * flags, advertisements, documents, linked exhibitors, custom fields, locations and a product
 * catalogue. Leaf objects such as booths and locations select `id` and `name` directly. Other
 * nested objects use `__typename` plus an inline fragment to a shared selection object. The
 * catalogue nests `products` → `subcategories` → `categories` →
 * `category`/`products`/`productCount`, the same shape as in `ExhibitorDataSelections` but with
 * event-aware product fields. `ExhibitorDataSelections` reaches this object through its
 * `withEvent` field.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.DocumentSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductCategorySelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorWithEventSelections {
  /**
   * Booths carry only non-null `id` and `name`, both typed as strings here.
   */
  private val __booths: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Each advertisement is read through `ExhibitorAdvertisementFragmentSelections`, which picks the
   * product or redirect fields by `__typename`.
   */
  private val __advertisements: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Advertisement", listOf("Advertisement")).selections(ExhibitorAdvertisementFragmentSelections.__root).build()
  )

  /**
   * Documents use `DocumentSelections`, the same as the exhibitor's own documents in
   * `ExhibitorDataSelections`.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Document", listOf("Document")).selections(DocumentSelections.__root).build()
  )

  /**
   * Linked exhibitors are read with `BasicEventExhibitorInfoSelections`, not with this object, so
   * the nesting stops at one level.
   */
  private val __linkedExhibitors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("LinkedExhibitor", listOf("LinkedExhibitor")).selections(BasicEventExhibitorInfoSelections.__root).build()
  )

  /**
   * Custom fields are delegated to `FieldUnionSelections` once `__typename` matches `Field`.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Field", listOf("Field")).selections(FieldUnionSelections.__root).build()
  )

  /**
   * Locations select non-null `id` and `name` only, like booths.
   */
  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * The deepest catalogue category is read through `ProductCategorySelections` under type
   * condition `Category1`.
   */
  private val __category_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Category1", listOf("Category1")).selections(ProductCategorySelections.__root).build()
  )

  /**
   * Products here use `ProductBasicInfoWithEventSelections`, whereas `ExhibitorDataSelections`
   * uses `ProductBasicInfoSelections` at the same place.
   */
  private val __products_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Product", listOf("Product")).selections(ProductBasicInfoWithEventSelections.__root).build()
  )

  /**
   * Each category carries its category object, a non-null list of products and a non-null
   * `productCount`. The count is read from the server, not computed from the list.
   */
  private val __categories_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("category", ObjectType.Builder("Category1").build().notNull()).selections(__category_3).build(),
    CompiledField.Builder("products", ObjectType.Builder("Product").build().notNull().list().notNull()).selections(__products_3).build(),
    CompiledField.Builder("productCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * `[Category!]!`: an empty category list is accepted, but a null list or null element fails the
   * read.
   */
  private val __subcategories_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("categories", ObjectType.Builder("Category").build().notNull().list().notNull()).selections(__categories_2).build()
  )

  /**
   * The non-null `subcategories` wrapper is the middle catalogue level between `products` and the
   * category list.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("subcategories", ObjectType.Builder("Subcategories").build().notNull()).selections(__subcategories_1).build()
  )

  /**
   * `canTalkTo` is non-null while `isBookmarked` may be null, so a missing bookmark state is
   * stored as null but a missing `canTalkTo` fails the read. Every list here is `[T!]!`.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("booths", ObjectType.Builder("Booth").build().notNull().list().notNull()).selections(__booths).build(),
    CompiledField.Builder("isBookmarked", GraphQLBoolean.type).build(),
    CompiledField.Builder("canTalkTo", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("advertisements", ObjectType.Builder("Advertisement").build().notNull().list().notNull()).selections(__advertisements).build(),
    CompiledField.Builder("documents", ObjectType.Builder("Document").build().notNull().list().notNull()).selections(__documents).build(),
    CompiledField.Builder("linkedExhibitors", ObjectType.Builder("LinkedExhibitor").build().notNull().list().notNull()).selections(__linkedExhibitors).build(),
    CompiledField.Builder("fields", ObjectType.Builder("Field").build().notNull().list().notNull()).selections(__fields).build(),
    CompiledField.Builder("locations", ObjectType.Builder("Location").build().notNull().list().notNull()).selections(__locations).build(),
    CompiledField.Builder("products", ObjectType.Builder("Products").build().notNull()).selections(__products).build()
  )
}
