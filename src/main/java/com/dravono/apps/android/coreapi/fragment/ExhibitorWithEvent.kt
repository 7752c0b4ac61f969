/*
 * Models an exhibitor as it appears within an event. It combines plain lists of booths and
 * locations with wrappers that each carry a shared fragment, such as documents, custom fields and
 * linked exhibitors. Products are nested three levels deep, from Products to Subcategories to
 * Category, before reaching the individual Product entries.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The ExhibitorWithEvent fragment. Its classes follow ExhibitorWithEventImpl_ResponseAdapter, which reads them.
 */
data class ExhibitorWithEvent(
  val booths: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth>,
  val isBookmarked: Boolean?,
  val canTalkTo: Boolean,
  val advertisements: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement>,
  val documents: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document>,
  val linkedExhibitors: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor>,
  val fields: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field>,
  val locations: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location>,
  val products: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products,
) : Fragment.Data {
  data class Advertisement(
    val __typename: String,
    val exhibitorAdvertisementFragment: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment,
  )

  data class Booth(
    val id: String,
    val name: String,
  )

  /**
   * Groups a category's products; productCount is a separate field, and nothing here ties it to
   * products.size.
   */
  data class Category(
    val category: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1,
    val products: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product>,
    val productCount: Int,
  )

  /**
   * Holds the category itself, as the ProductCategory fragment, for Category.category.
   */
  data class Category1(
    val __typename: String,
    val productCategory: com.dravono.apps.android.coreapi.fragment.ProductCategory,
  )

  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document,
  )

  /**
   * Each custom field is carried as the FieldUnion fragment, whose typed parts are null unless
   * they match the field's __typename.
   */
  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion,
  )

  data class LinkedExhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  data class Location(
    val id: String,
    val name: String,
  )

  data class Product(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent,
  )

  /**
   * Reaching one product takes products.subcategories.categories[i].products[j].
   */
  data class Products(
    val subcategories: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories,
  )

  data class Subcategories(
    val categories: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category>,
  )
}
