/*
 * Describes the full data read for an exhibitor profile. Its entries cover social networks,
 * phones, address, banner with an optional video, documents, custom fields, a product catalogue
 * grouped by category, event-specific data, and basic exhibitor info through a trailing fragment.
 * Most nested objects follow one pattern: a private list with `__typename` plus an inline fragment
 * that delegates to a shared selection object. That lets other selections reuse the same field
 * sets. The catalogue nests `products` → `subcategories` → `categories` →
 * `category`/`products`/`productCount`. All private lists are declared above `__root` because its
 * initializer reads them and object properties initialize in declaration order.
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
import com.dravono.apps.android.coreapi.fragment.selections.AddressSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.DocumentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EmbeddedVideoUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorWithEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.FieldUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductCategorySelections
import com.dravono.apps.android.coreapi.fragment.selections.SocialNetworkSelections
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorDataSelections {
  /**
   * Each social network element is read through `SocialNetworkSelections` once its `__typename`
   * matches `SocialNetwork`.
   */
  private val __socialNetworks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SocialNetwork", listOf("SocialNetwork")).selections(SocialNetworkSelections.__root).build()
  )

  /**
   * Phone entries carry only a nullable `formattedNumber`; the enclosing list is
   * `[PhoneNumber!]!`, so the list and its elements must be present.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedNumber", GraphQLString.type).build()
  )

  /**
   * Address data is delegated to `AddressSelections` through the `Address` fragment; the `address`
   * field itself is nullable in `__root`.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressSelections.__root).build()
  )

  /**
   * Delegates the embedded video to `EmbeddedVideoUnionSelections`. `__typename` is selected so
   * the fragment's `EmbeddedVideo` condition can be checked against it.
   */
  private val __embeddedVideo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EmbeddedVideo", listOf("EmbeddedVideo")).selections(EmbeddedVideoUnionSelections.__root).build()
  )

  /**
   * Both banner entries are nullable, so a banner may have an image, a video, both or neither.
   */
  private val __banner: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("embeddedVideo", ObjectType.Builder("EmbeddedVideo").build()).selections(__embeddedVideo_1).build()
  )

  /**
   * Documents are read through `DocumentSelections`; `ExhibitorWithEventSelections` uses the same
   * pattern for its own `documents` field.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Document", listOf("Document")).selections(DocumentSelections.__root).build()
  )

  /**
   * Custom fields are delegated to `FieldUnionSelections`, matched by `__typename` against
   * `Field`.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Field", listOf("Field")).selections(FieldUnionSelections.__root).build()
  )

  /**
   * The category at the deepest catalogue level is described by `ProductCategorySelections` under
   * type condition `Category1`.
   */
  private val __category_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Category1", listOf("Category1")).selections(ProductCategorySelections.__root).build()
  )

  /**
   * Products here use `ProductBasicInfoSelections`, whereas `ExhibitorWithEventSelections` uses
   * `ProductBasicInfoWithEventSelections` at the same position.
   */
  private val __products_3: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Product", listOf("Product")).selections(ProductBasicInfoSelections.__root).build()
  )

  /**
   * Each category entry pairs a non-null category with its non-null product list and a non-null
   * `productCount`. The count is a separate field and is not derived from the list here.
   */
  private val __categories_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("category", ObjectType.Builder("Category1").build().notNull()).selections(__category_3).build(),
    CompiledField.Builder("products", ObjectType.Builder("Product").build().notNull().list().notNull()).selections(__products_3).build(),
    CompiledField.Builder("productCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * `categories` is `[Category!]!`, so an empty list is valid but a null list or null entry fails
   * the read.
   */
  private val __subcategories_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("categories", ObjectType.Builder("Category").build().notNull().list().notNull()).selections(__categories_2).build()
  )

  /**
   * Middle level of the catalogue: the non-null `subcategories` object wraps the category list
   * above.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("subcategories", ObjectType.Builder("Subcategories").build().notNull()).selections(__subcategories_1).build()
  )

  /**
   * Event-specific exhibitor data is delegated in full to `ExhibitorWithEventSelections` when
   * `__typename` matches `WithEvent`.
   */
  private val __withEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("WithEvent", listOf("WithEvent")).selections(ExhibitorWithEventSelections.__root).build()
  )

  /**
   * The trailing `Core_Exhibitor` fragment merges `BasicExhibitorInfoSelections` into this same
   * object. `products` is non-null, while `address`, `banner` and `withEvent` may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("htmlDescription", GraphQLString.type).build(),
    CompiledField.Builder("socialNetworks", ObjectType.Builder("SocialNetwork").build().notNull().list().notNull()).selections(__socialNetworks).build(),
    CompiledField.Builder("phoneNumbers", ObjectType.Builder("PhoneNumber").build().notNull().list().notNull()).selections(__phoneNumbers).build(),
    CompiledField.Builder("address", ObjectType.Builder("Address").build()).selections(__address).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("banner", ObjectType.Builder("Banner").build()).selections(__banner).build(),
    CompiledField.Builder("documents", ObjectType.Builder("Document").build().notNull().list().notNull()).selections(__documents).build(),
    CompiledField.Builder("fields", ObjectType.Builder("Field").build().notNull().list().notNull()).selections(__fields).build(),
    CompiledField.Builder("products", ObjectType.Builder("Products").build().notNull()).selections(__products).build(),
    CompiledField.Builder("withEvent", ObjectType.Builder("WithEvent").build()).selections(__withEvent).build(),
    CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(BasicExhibitorInfoSelections.__root).build()
  )
}
