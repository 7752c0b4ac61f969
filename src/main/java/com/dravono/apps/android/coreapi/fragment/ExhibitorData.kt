/*
 * Immutable tree of nested value classes describing one exhibitor: nullable scalars such as the
 * HTML description and website URL, lists of wrappers for social networks, phone numbers,
 * documents and fields, and a required products tree. Most nested classes pair a __typename string
 * with a value of another fragment type from this package, so each wrapper carries both the
 * concrete type name and that fragment's data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The ExhibitorData fragment. Its classes follow ExhibitorDataImpl_ResponseAdapter, which reads them.
 */
data class ExhibitorData(
  val __typename: String,
  val htmlDescription: String?,
  val socialNetworks: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork>,
  val phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber>,
  val address: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address?,
  val websiteUrl: String?,
  val banner: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner?,
  val documents: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document>,
  val fields: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field>,
  val products: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Products,
  val withEvent: com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent?,
  val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
) : Fragment.Data {
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address,
  )

  /**
   * Both parts are nullable, so a banner may carry an image, a video, both or neither.
   */
  data class Banner(
    val imageUrl: String?,
    val embeddedVideo: com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo?,
  )

  /**
   * Nothing here keeps productCount equal to products.size; the two are separate values.
   */
  data class Category(
    val category: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category1,
    val products: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Product>,
    val productCount: Int,
  )

  data class Category1(
    val __typename: String,
    val productCategory: com.dravono.apps.android.coreapi.fragment.ProductCategory,
  )

  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document,
  )

  data class EmbeddedVideo(
    val __typename: String,
    val embeddedVideoUnion: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion,
  )

  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion,
  )

  /**
   * Only the formatted text is kept, and it may be null.
   */
  data class PhoneNumber(
    val formattedNumber: String?,
  )

  data class Product(
    val __typename: String,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
  )

  /**
   * The category list is reached through Subcategories, so a read path is
   * products.subcategories.categories.
   */
  data class Products(
    val subcategories: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Subcategories,
  )

  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )

  data class Subcategories(
    val categories: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category>,
  )

  /**
   * The whole wrapper is nullable on ExhibitorData, unlike basicExhibitorInfo, which must be
   * present.
   */
  data class WithEvent(
    val __typename: String,
    val exhibitorWithEvent: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent,
  )
}
