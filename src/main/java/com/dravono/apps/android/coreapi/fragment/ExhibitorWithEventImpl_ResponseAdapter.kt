/*
 * Converts between JSON responses and the ExhibitorWithEvent model tree using Apollo's Adapter
 * interface, with one nested object adapter per model type. The top-level ExhibitorWithEvent
 * adapter reads or writes its nine fields and hands each nested object or list to a sibling
 * adapter here, wrapped by obj() and, for lists, list(). Six siblings read only __typename, rewind
 * the reader and pass the same JSON object to a fragment adapter defined elsewhere; each of them
 * is used here only through obj(true), which buffers the object so the rewind is possible. The
 * adapter objects hold only their RESPONSE_NAMES lists, so readers and writers are the only state
 * passed between calls.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Namespace holding one adapter object per model type; siblings refer to each other by bare name,
 * for example Booth inside ExhibitorWithEvent.fromJson.
 */
public object ExhibitorWithEventImpl_ResponseAdapter {
  /**
   * The model pairs an advertisement's __typename with a fragment read from the same JSON object,
   * so fromJson reads that object twice.
   */
  public object Advertisement : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement> {
    /**
     * Names the reader looks for; a key's position in this list is the index selectName returns,
     * so reordering it must be matched in the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement {
      var __typename_0: String? = null
      while(true) {
        // selectName skips keys that are not listed and returns a listed key's index; any other
        // result, such as at the end of the object, falls to else and ends the loop.
        val index__typename_0 = reader.selectName(RESPONSE_NAMES)
        when (index__typename_0) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every
      // field, including those just passed over; this relies on the buffered object supplied by
      // obj(true) in the root adapter.
      reader.rewind()
      // The fragment adapter picks its own fields out of the same object, so the model carries
      // both the __typename read above and the fragment's values.
      val exhibitorAdvertisementFragment_0 =
          ExhibitorAdvertisementFragmentImpl_ResponseAdapter.ExhibitorAdvertisementFragment.fromJson(reader, customScalarAdapters)
      // If __typename was absent, the variable is still null and !! throws NullPointerException,
      // so a missing type name fails the whole parse.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement(
        __typename = __typename_0!!,
        exhibitorAdvertisementFragment = exhibitorAdvertisementFragment_0
      )
    }

    /**
     * Writes into an object already opened by the obj() wrapper: __typename first, then the
     * fragment adapter appends its own keys to that same object rather than a nested one.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExhibitorAdvertisementFragmentImpl_ResponseAdapter.ExhibitorAdvertisementFragment.toJson(writer, customScalarAdapters, value.exhibitorAdvertisementFragment)
    }
  }

  /**
   * Booth reads its two fields directly in one pass with no rewind, so it works with the
   * unbuffered obj() used for booths.
   */
  public object Booth : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth {
      var id_0: String? = null
      var name_0: String? = null
      // Key order in the JSON does not matter: for {"name":"n","id":"i"} selectName yields 1 then
      // 0, filling name_0 then id_0. A key seen twice keeps its later value.
      while(true) {
        val index_id_0 = reader.selectName(RESPONSE_NAMES)
        when (index_id_0) {
          0 -> id_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a missing id or name leaves its variable null and !! throws.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth(
        id = id_0!!,
        name = name_0!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Category reads one product category, its product list and a count; its nested objects use
   * buffered wrappers because Category1 and Product each rewind.
   */
  public object Category : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("category", "products", "productCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category {
      var category_0: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1? = null
      var products_0: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product>? = null
      var productCount_0: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) hands Category1 a buffered copy of the nested object, so its rewind stays
          // inside that object.
          0 -> category_0 = Category1.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array by applying the buffered Product adapter to each element; an
          // empty array gives an empty list, which passes the !! check below.
          1 -> products_0 =
              Product.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> productCount_0 = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // productCount is taken as given and is not compared with the size of the products list.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category(
        category = category_0!!,
        products = products_0!!,
        productCount = productCount_0!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category,
    ) {
      writer.name("category")
      // Uses the same wrappers as fromJson, so output written here can be read back by it.
      Category1.obj(true).toJson(writer, customScalarAdapters, value.category)
      writer.name("products")
      Product.obj(true).list().toJson(writer, customScalarAdapters, value.products)
      writer.name("productCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productCount)
    }
  }

  /**
   * Category1 is the inner category object of a Category; like Advertisement, it carries
   * __typename plus a product category fragment read after a rewind.
   */
  public object Category1 : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1 {
      var __typename_0: String? = null
      while(true) {
        val index__typename_0 = reader.selectName(RESPONSE_NAMES)
        when (index__typename_0) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on the buffering from Category1.obj(true) in Category.
      reader.rewind()
      val productCategory_0 =
          ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1(
        __typename = __typename_0!!,
        productCategory = productCategory_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters, value.productCategory)
    }
  }

  /**
   * Document pairs __typename with a document fragment; the nested value comes from
   * DocumentImpl_ResponseAdapter.Document, a different adapter with the same simple name, which is
   * why it is written with its full qualifier.
   */
  public object Document : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document {
      var __typename_0: String? = null
      while(true) {
        val index__typename_0 = reader.selectName(RESPONSE_NAMES)
        when (index__typename_0) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as Advertisement; without the rewind, the fragment adapter would start
      // after the keys already consumed by the loop.
      reader.rewind()
      val document_0 =
          DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document(
        __typename = __typename_0!!,
        document = document_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
    }
  }

  /**
   * Root adapter for the fragment; every field except isBookmarked is required, and each nested
   * value is built by a sibling adapter in this object.
   */
  public object ExhibitorWithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent> {
    /**
     * Nine keys map to indices 0 to 8; for example, a "documents" key yields 4 and is read as a
     * list of buffered Document objects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("booths", "isBookmarked", "canTalkTo", "advertisements", "documents", "linkedExhibitors", "fields", "locations", "products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent {
      var booths_0: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth>? = null
      var isBookmarked_0: Boolean? = null
      var canTalkTo_0: Boolean? = null
      var advertisements_0: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement>? = null
      var documents_0: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document>? = null
      var linkedExhibitors_0: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor>? = null
      var fields_0: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field>? = null
      var locations_0: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location>? = null
      var products_0: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Booths and locations read their fields directly, so they use plain obj(); the four
          // lists at indices 3 to 6 hold rewinding adapters and use obj(true).
          0 -> booths_0 =
              Booth.obj().list().fromJson(reader, customScalarAdapters)
          // isBookmarked may be JSON null; NullableBooleanAdapter keeps it as Kotlin null, and the
          // constructor below accepts it without !!.
          1 -> isBookmarked_0 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // canTalkTo uses the non-null BooleanAdapter and is checked with !! below.
          2 -> canTalkTo_0 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> advertisements_0 =
              Advertisement.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> documents_0 =
              Document.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> linkedExhibitors_0 =
              LinkedExhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> fields_0 =
              Field.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> locations_0 =
              Location.obj().list().fromJson(reader, customScalarAdapters)
          // products is a single object, not a list: Products leads to Subcategories, then to a
          // list of Category, each unbuffered, down to the buffered Category1 and Product entries.
          8 -> products_0 = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required key absent from the response leaves its variable null, and the matching !!
      // throws NullPointerException, aborting the whole fragment.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent(
        booths = booths_0!!,
        isBookmarked = isBookmarked_0,
        canTalkTo = canTalkTo_0!!,
        advertisements = advertisements_0!!,
        documents = documents_0!!,
        linkedExhibitors = linkedExhibitors_0!!,
        fields = fields_0!!,
        locations = locations_0!!,
        products = products_0!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order with the same wrappers fromJson uses, so its output
     * reads back through fromJson; a null isBookmarked is written through NullableBooleanAdapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent,
    ) {
      writer.name("booths")
      Booth.obj().list().toJson(writer, customScalarAdapters,
          value.booths)
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("canTalkTo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canTalkTo)
      writer.name("advertisements")
      Advertisement.obj(true).list().toJson(writer, customScalarAdapters, value.advertisements)
      writer.name("documents")
      Document.obj(true).list().toJson(writer, customScalarAdapters, value.documents)
      writer.name("linkedExhibitors")
      LinkedExhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.linkedExhibitors)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("locations")
      Location.obj().list().toJson(writer, customScalarAdapters, value.locations)
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Field wraps a field union fragment with its __typename, using the same sequence as
   * Advertisement: read the type name, rewind, then delegate.
   */
  public object Field : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field {
      var __typename_0: String? = null
      while(true) {
        val index__typename_0 = reader.selectName(RESPONSE_NAMES)
        when (index__typename_0) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on Field.obj(true) in the fields list for the buffered object.
      reader.rewind()
      val fieldUnion_0 =
          FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field(
        __typename = __typename_0!!,
        fieldUnion = fieldUnion_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }

  /**
   * LinkedExhibitor holds one entry of linkedExhibitors: its __typename plus basic exhibitor info
   * read through BasicEventExhibitorInfoImpl_ResponseAdapter after the rewind.
   */
  public object LinkedExhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor {
      var __typename_0: String? = null
      while(true) {
        val index__typename_0 = reader.selectName(RESPONSE_NAMES)
        when (index__typename_0) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Requires the buffering from the LinkedExhibitor.obj(true) wrapper used for
      // linkedExhibitors.
      reader.rewind()
      val basicEventExhibitorInfo_0 =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor(
        __typename = __typename_0!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  /**
   * Location has the same id and name shape as Booth and is read in one pass, so the unbuffered
   * obj() in the root adapter suffices.
   */
  public object Location : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location {
      var id_0: String? = null
      var name_0: String? = null
      while(true) {
        val index_id_0 = reader.selectName(RESPONSE_NAMES)
        when (index_id_0) {
          0 -> id_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A location without an id or name makes !! throw, which fails the whole locations list and
      // so the whole fragment.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location(
        id = id_0!!,
        name = name_0!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Product reads __typename, rewinds and delegates to
   * ProductBasicInfoWithEventImpl_ResponseAdapter; it is reached only through the products list in
   * Category.
   */
  public object Product : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product {
      var __typename_0: String? = null
      while(true) {
        val index__typename_0 = reader.selectName(RESPONSE_NAMES)
        when (index__typename_0) {
          0 -> __typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffering comes from Product.obj(true).list() in Category.
      reader.rewind()
      val productBasicInfoWithEvent_0 =
          ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product(
        __typename = __typename_0!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

  /**
   * Products holds only the required subcategories object; a response without that key throws at
   * the !! below.
   */
  public object Products : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("subcategories")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products {
      var subcategories_0: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories? = null
      while(true) {
        val index_subcategories_0 = reader.selectName(RESPONSE_NAMES)
        when (index_subcategories_0) {
          // Subcategories reads its fields in one pass, so the unbuffered obj() is enough here.
          0 -> subcategories_0 = Subcategories.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products(
        subcategories = subcategories_0!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products,
    ) {
      writer.name("subcategories")
      Subcategories.obj().toJson(writer, customScalarAdapters, value.subcategories)
    }
  }

  /**
   * Subcategories holds the list of Category entries; each Category is read in one pass, so plain
   * obj() is used for its elements.
   */
  public object Subcategories : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories> {
    public val RESPONSE_NAMES: List<String> = listOf("categories")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories {
      var categories_0: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category>? = null
      while(true) {
        val index_categories_0 = reader.selectName(RESPONSE_NAMES)
        when (index_categories_0) {
          // An empty categories array yields an empty list, which satisfies !!; only a missing key
          // throws.
          0 -> categories_0 =
              Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories(
        categories = categories_0!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories,
    ) {
      writer.name("categories")
      // Writes categories with the same unbuffered wrapper fromJson uses; each Category in turn
      // writes its buffered Category1 and Product entries.
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }
  }
}
