/*
 * Converts the ExhibitorData fragment between Apollo JSON and its Kotlin model, with one Adapter
 * object for each nested selection. ExhibitorData.fromJson reads the top-level object and hands
 * each listed field to the matching nested adapter, wrapped by obj, list and nullable to fit the
 * field's shape. It then rewinds so BasicExhibitorInfoImpl_ResponseAdapter can read the same
 * object. Every adapter whose fromJson rewinds is wrapped here with obj(true), which buffers its
 * object so the rewind has something to return to; the others use plain obj(). Each toJson writes
 * names in RESPONSE_NAMES order into an object its caller has already opened.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the ExhibitorData fragment. Nested fragments are read after
// rewinding the reader, so they see the same JSON object again.
public object ExhibitorDataImpl_ResponseAdapter {
  /**
   * Reads one address entry. Only __typename is taken directly; the rest of the object is left to
   * AddressImpl_ResponseAdapter after a rewind.
   */
  public object Address: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address> {
    /**
     * Lists only __typename, so selectName yields index 0 for that key and never yields an index
     * for the keys that the Address fragment adapter reads.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address {
      var __typename: String? = null
      // The loop has one exit, the else branch, which is taken once selectName returns a value
      // that is not an index into RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This call must come after the loop, because the loop has already advanced through the
      // object's keys. It only works on a rewindable reader, which ExhibitorData provides by
      // wrapping Address with obj(true).
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.Address =
          AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      // If the object had no __typename key, __typename!! throws a NullPointerException. The key
      // is therefore required here, even though the fragment adapter reads the same object again.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address(
        __typename = __typename!!,
        address = _united
      )
    }

    /**
     * Writes __typename and then lets the Address fragment adapter add its own names to the same
     * JSON object. No beginObject or endObject is called here; the enclosing obj wrapper supplies
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters,
          value.address)
    }
  }

  /**
   * Reads the banner object field by field, with no fragment and no rewind. That is why
   * ExhibitorData wraps it with plain obj() rather than obj(true).
   */
  public object Banner: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "imageUrl",
        "embeddedVideo"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner {
      var imageUrl: String? = null
      var embeddedVideo: com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // embeddedVideo may be absent or JSON null, and nullable() maps null to a Kotlin null. A
          // present object is buffered by obj(true) because EmbeddedVideo.fromJson rewinds.
          1 -> embeddedVideo =
              EmbeddedVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields stay null when their keys are missing. For example, an empty object {} yields
      // Banner(imageUrl = null, embeddedVideo = null) without error.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner(
        imageUrl = imageUrl,
        embeddedVideo = embeddedVideo
      )
    }

    /**
     * Both names are always written, with a JSON null for a missing value instead of leaving the
     * key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("embeddedVideo")
      EmbeddedVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.embeddedVideo)
    }
  }

  /**
   * One entry of Subcategories.categories: a category reference together with its product list and
   * product count.
   */
  public object Category: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "category",
        "products",
        "productCount"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category {
      var category: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category1? = null
      var products: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Product>? = null
      var productCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // category and products use obj(true) because Category1 and Product both rewind. list()
          // reads a JSON array and applies the element adapter to each item in order.
          0 -> category = Category1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> products =
              Product.obj(true).list().fromJson(reader, customScalarAdapters)
          // IntAdapter reads a non-null integer. The count is kept exactly as read and is never
          // checked against the size of products.
          2 -> productCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three keys are required. For
      // {"category":{...},"products":[{...},{...}],"productCount":2} the result holds two products
      // and productCount 2, but if productCount is dropped, productCount!! throws.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category(
        category = category!!,
        products = products!!,
        productCount = productCount!!
      )
    }

    /**
     * Writes the three names in the same order as RESPONSE_NAMES, using the same adapter shapes
     * that fromJson uses, so the output reads back into an equal Category.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category) {
      writer.name("category")
      Category1.obj(true).toJson(writer, customScalarAdapters, value.category)
      writer.name("products")
      Product.obj(true).list().toJson(writer, customScalarAdapters,
          value.products)
      writer.name("productCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productCount)
    }
  }

  /**
   * A category reference that reads only __typename and hands the rest to
   * ProductCategoryImpl_ResponseAdapter after a rewind, in the same way Address does.
   */
  public object Category1: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered category object so the ProductCategory adapter sees
      // every key, including the ones the loop passed over.
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.ProductCategory =
          ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category1(
        __typename = __typename!!,
        productCategory = _united
      )
    }

    /**
     * Emits __typename before the ProductCategory fields, and both go into the single object that
     * Category's obj(true) wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters,
          value.productCategory)
    }
  }

  /**
   * An element of ExhibitorData.documents. It follows the same sequence of reading the typename,
   * rewinding and delegating, with DocumentImpl_ResponseAdapter filling the document property.
   */
  public object Document: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, DocumentImpl_ResponseAdapter would start at the end of the object and
      // miss the keys it selects.
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.Document =
          DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document(
        __typename = __typename!!,
        document = _united
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
    }
  }

  /**
   * Wraps EmbeddedVideoUnionImpl_ResponseAdapter, which receives the whole object again after the
   * rewind, __typename included.
   */
  public object EmbeddedVideo: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion =
          EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader,
              customScalarAdapters)
      // The same __typename value is kept in two places: here, and in whatever the union adapter
      // read from the rewound object.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo(
        __typename = __typename!!,
        embeddedVideoUnion = _united
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters,
          value.embeddedVideoUnion)
    }
  }

  /**
   * The top-level adapter for the fragment. Nothing in this code wraps it with obj, so the caller
   * of fromJson must pass a reader that is positioned inside the object and can rewind, because
   * the method rewinds before reading BasicExhibitorInfo.
   */
  public object ExhibitorData: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData> {
    /**
     * Each name's index in this list is its branch number in fromJson's when. Reordering the names
     * without renumbering the branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "htmlDescription",
        "socialNetworks",
        "phoneNumbers",
        "address",
        "websiteUrl",
        "banner",
        "documents",
        "fields",
        "products",
        "withEvent"
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData {
      // Every variable starts as null so that, after the loop, it is clear which keys were seen.
      // The keys may arrive in any order.
      var __typename: String? = null
      var htmlDescription: String? = null
      var socialNetworks: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork>? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber>? = null
      var address: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address? = null
      var websiteUrl: String? = null
      var banner: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner? = null
      var documents: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document>? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field>? = null
      var products: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Products? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Three shapes are used below: obj(true).list() for arrays whose elements rewind,
          // obj().list() for phoneNumbers, whose elements do not rewind, and nullable() for fields
          // that may be JSON null.
          2 -> socialNetworks =
              SocialNetwork.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> phoneNumbers =
              PhoneNumber.obj().list().fromJson(reader, customScalarAdapters)
          4 -> address =
              Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> banner =
              Banner.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> documents =
              Document.obj(true).list().fromJson(reader, customScalarAdapters)
          8 -> fields =
              Field.obj(true).list().fromJson(reader, customScalarAdapters)
          // products is not wrapped with nullable(), so a JSON null for it is not turned into a
          // Kotlin null the way address or banner would be.
          9 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          10 -> withEvent =
              WithEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's first key so that BasicExhibitorInfo reads the same keys. Whatever
      // it reads goes only into basicExhibitorInfo, not into the variables above.
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo =
          BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader,
              customScalarAdapters)
      // The required values are __typename, socialNetworks, phoneNumbers, documents, fields and
      // products; if any of these keys is missing, !! throws a NullPointerException.
      // htmlDescription, address, websiteUrl, banner and withEvent may be missing or null. An
      // empty array such as "documents": [] is accepted and gives an empty list.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData(
        __typename = __typename!!,
        htmlDescription = htmlDescription,
        socialNetworks = socialNetworks!!,
        phoneNumbers = phoneNumbers!!,
        address = address,
        websiteUrl = websiteUrl,
        banner = banner,
        documents = documents!!,
        fields = fields!!,
        products = products!!,
        withEvent = withEvent,
        basicExhibitorInfo = _united
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, then appends the BasicExhibitorInfo fields to the
     * same object. The result is one flat JSON object, which is the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)
      writer.name("socialNetworks")
      SocialNetwork.obj(true).list().toJson(writer, customScalarAdapters,
          value.socialNetworks)
      writer.name("phoneNumbers")
      PhoneNumber.obj().list().toJson(writer, customScalarAdapters,
          value.phoneNumbers)
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.address)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("banner")
      Banner.obj().nullable().toJson(writer, customScalarAdapters,
          value.banner)
      writer.name("documents")
      Document.obj(true).list().toJson(writer, customScalarAdapters,
          value.documents)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
      writer.name("withEvent")
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.withEvent)
      // This call must come last, and it opens no object of its own, so its names join those
      // already written in this object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicExhibitorInfo)
    }
  }

  /**
   * An element of ExhibitorData.fields. The FieldUnion adapter reads the whole object after the
   * rewind and fills fieldUnion.
   */
  public object Field: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because the loop has already reached the end of the object, this rewind is what lets
      // FieldUnion read the object from its first key.
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.FieldUnion =
          FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field(
        __typename = __typename!!,
        fieldUnion = _united
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters,
          value.fieldUnion)
    }
  }

  /**
   * A plain object with one optional string. It never rewinds, so ExhibitorData wraps it in obj()
   * without buffering.
   */
  public object PhoneNumber: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber> {
    public val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber {
      var formattedNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both {} and {"formattedNumber": null} give formattedNumber = null, so this adapter never
      // fails on content.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber(
        formattedNumber = formattedNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }

  /**
   * An element of Category.products. It reads __typename and then delegates to
   * ProductBasicInfoImpl_ResponseAdapter on the rewound object.
   */
  public object Product: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Category wraps Product with obj(true), so each array element is buffered on its own, and
      // this rewind returns only to the start of the current product.
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo =
          ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Product(
        __typename = __typename!!,
        productBasicInfo = _united
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Product) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters,
          value.productBasicInfo)
    }
  }

  /**
   * The first link in the chain products, then subcategories, then categories. It reads only
   * subcategories, which is required.
   */
  public object Products: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("subcategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Products {
      var subcategories: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Subcategories? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subcategories = Subcategories.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A products object without subcategories makes subcategories!! throw, so an empty {} is
      // rejected here.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Products(
        subcategories = subcategories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Products) {
      writer.name("subcategories")
      Subcategories.obj().toJson(writer, customScalarAdapters,
          value.subcategories)
    }
  }

  /**
   * An element of ExhibitorData.socialNetworks. After the rewind,
   * SocialNetworkImpl_ResponseAdapter reads the full object into socialNetwork.
   */
  public object SocialNetwork: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the obj(true) wrapper in ExhibitorData; with plain obj() the reader
      // would have nothing buffered to return to.
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.SocialNetwork =
          SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork(
        __typename = __typename!!,
        socialNetwork = _united
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters,
          value.socialNetwork)
    }
  }

  /**
   * The categories array is required. Each element goes through Category with plain obj(), since
   * Category reads its keys directly and never rewinds.
   */
  public object Subcategories: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Subcategories> {
    public val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.Subcategories {
      var categories: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Category>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categories =
              Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array gives an empty categories list, but a missing key makes categories!! throw.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Subcategories(
        categories = categories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Subcategories) {
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters,
          value.categories)
    }
  }

  /**
   * withEvent is nullable in ExhibitorData, so a JSON null is handled by nullable() and is not
   * passed to this adapter. A present object is buffered by obj(true) and read here like the other
   * fragment wrappers.
   */
  public object WithEvent: Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Must follow the __typename loop so that ExhibitorWithEventImpl_ResponseAdapter starts from
      // the object's first key.
      reader.rewind()
      val _united: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent =
          ExhibitorWithEventImpl_ResponseAdapter.ExhibitorWithEvent.fromJson(reader,
              customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent(
        __typename = __typename!!,
        exhibitorWithEvent = _united
      )
    }

    /**
     * Writes __typename first and then the ExhibitorWithEvent fields into the same object,
     * matching the single object that fromJson reads twice.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExhibitorWithEventImpl_ResponseAdapter.ExhibitorWithEvent.toJson(writer,
          customScalarAdapters, value.exhibitorWithEvent)
    }
  }
}
