/*
 * Converts the JSON response of ProductViewQuery to and from its Kotlin model through a tree of
 * Apollo Adapter objects, one per selection set. The nesting runs Data → List → EventProducts, and
 * from there into Products, RecommendedV2, Filter and Subcategories, down to the leaf objects.
 * Each fromJson walks one JSON object with reader.selectName, keeps every recognized field in a
 * local variable, then builds the model and uses !! to reject a missing non-null field. Adapters
 * whose selection includes a fragment read __typename, rewind the reader, and hand the same object
 * to the fragment's adapter; this relies on the parent wrapping them with obj(true), which buffers
 * the object so it can be replayed. Each toJson writes fields in RESPONSE_NAMES order, and
 * fragment-bearing adapters then let the fragment adapter append its fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductCategoryImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ViewModeEnum_ResponseAdapter

/**
 * Groups the adapters as nested singleton objects; none holds mutable state, so each can be reused
 * across responses and threads.
 */
object ProductViewQuery_ResponseAdapter {

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Data]
     */
    object Data : Adapter<ProductViewQuery.Data> {
        /**
         * The position of each name here is the branch number in the when below, so reordering
         * this list without the branches would put values into the wrong variables.
         */
        val RESPONSE_NAMES = listOf("list")
        /**
         * Reads the root data object; a key that appears twice simply overwrites the earlier
         * value, since each branch only assigns.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Data {
            var list: ProductViewQuery.List? = null

            while (true) {
                // selectName gives the index of the next known key in RESPONSE_NAMES; any other
                // result, including the end of the object, leaves the loop through else.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // List never rewinds, so obj() is used without buffering and reads straight
                    // from the stream.
                    0 -> list = List.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // list is required: a response without a list key leaves the local null, and !! throws
            // NullPointerException here rather than returning a partial model.
            return ProductViewQuery.Data(
                list = list!!
            )
        }

        /**
         * Writes only the field name and the nested object; no braces for the root object are
         * written here, while obj() opens and closes the nested one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Data) {
            writer.name("list")
            List.obj().toJson(writer, customScalarAdapters, value.list)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.List]
     */
    object List : Adapter<ProductViewQuery.List> {
        /**
         * Example: when the reader meets viewMode, selectName returns 6 because it is the seventh
         * name, and branch 6 decodes it with the enum adapter.
         */
        val RESPONSE_NAMES = listOf("backgroundImageUrl", "color", "iconUrl", "id", "name", "eventProducts", "viewMode", "category")
        /**
         * Only id, eventProducts and viewMode are required; the other five stay null when their
         * key is absent or carries JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.List {
            var backgroundImageUrl: String? = null
            var color: String? = null
            var iconUrl: String? = null
            var id: String? = null
            var name: String? = null
            var eventProducts: ProductViewQuery.EventProducts? = null
            var viewMode: Core_ViewModeEnum? = null
            var category: ProductViewQuery.Category2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null and yields null, unlike the
                    // StringAdapter used for id.
                    0 -> backgroundImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // eventProducts is a required object, so it is read without nullable(), unlike
                    // category on branch 7.
                    5 -> eventProducts = EventProducts.obj().fromJson(reader, customScalarAdapters)
                    6 -> viewMode = Core_ViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into null before obj() tries to open an object.
                    7 -> category = Category2.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: a response with id and viewMode but no eventProducts fails at
            // eventProducts!! with NullPointerException, while the missing optional strings pass
            // as null.
            return ProductViewQuery.List(
                backgroundImageUrl = backgroundImageUrl,
                color = color,
                iconUrl = iconUrl,
                id = id!!,
                name = name,
                eventProducts = eventProducts!!,
                viewMode = viewMode!!,
                category = category
            )
        }

        /**
         * Writes every field, including null ones, so the optional strings and category come out
         * as explicit JSON nulls instead of being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.List) {
            writer.name("backgroundImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
            writer.name("iconUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("eventProducts")
            EventProducts.obj().toJson(writer, customScalarAdapters, value.eventProducts)
            writer.name("viewMode")
            Core_ViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
            writer.name("category")
            Category2.obj().nullable().toJson(writer, customScalarAdapters, value.category)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.EventProducts]
     */
    object EventProducts : Adapter<ProductViewQuery.EventProducts> {
        /**
         * recommendedV2 is the only optional field here; products, filters and subcategories must
         * all be present.
         */
        val RESPONSE_NAMES = listOf("products", "recommendedV2", "filters", "subcategories")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.EventProducts {
            var products: ProductViewQuery.Products? = null
            var recommendedV2: ProductViewQuery.RecommendedV2? = null
            // Fully qualified because the nested adapter object List in this file shadows the
            // Kotlin List type.
            var filters: kotlin.collections.List<ProductViewQuery.Filter>? = null
            var subcategories: ProductViewQuery.Subcategories? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> products = Products.obj().fromJson(reader, customScalarAdapters)
                    1 -> recommendedV2 = RecommendedV2.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Each filter element is buffered by obj(true) because Filter.fromJson rewinds
                    // it for the EventFilter fragment; an empty JSON array yields an empty list,
                    // which passes the !! check below.
                    2 -> filters = Filter.obj(true).list().fromJson(reader, customScalarAdapters)
                    3 -> subcategories = Subcategories.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The arguments are evaluated in the order written, so when several fields are missing
            // the NullPointerException comes from the first of products, filters and
            // subcategories.
            return ProductViewQuery.EventProducts(
                products = products!!,
                recommendedV2 = recommendedV2,
                filters = filters!!,
                subcategories = subcategories!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.EventProducts) {
            writer.name("products")
            Products.obj().toJson(writer, customScalarAdapters, value.products)
            writer.name("recommendedV2")
            // A null recommendedV2 is written as JSON null through nullable().
            RecommendedV2.obj().nullable().toJson(writer, customScalarAdapters, value.recommendedV2)
            writer.name("filters")
            Filter.obj(true).list().toJson(writer, customScalarAdapters, value.filters)
            writer.name("subcategories")
            Subcategories.obj().toJson(writer, customScalarAdapters, value.subcategories)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Category2]
     */
    object Category2 : Adapter<ProductViewQuery.Category2> {
        /**
         * Both names are required and read with StringAdapter; this object is only reached when
         * List.category is not null, since nullable() handles the null case first.
         */
        val RESPONSE_NAMES = listOf("id", "name")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Category2 {
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductViewQuery.Category2(
                id = id!!,
                name = name!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Category2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Products]
     */
    object Products : Adapter<ProductViewQuery.Products> {
        /**
         * Same three names as RecommendedV2, but here nodes decode through Node and pageInfo
         * through PageInfo.
         */
        val RESPONSE_NAMES = listOf("nodes", "totalCount", "pageInfo")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Products {
            var nodes: kotlin.collections.List<ProductViewQuery.Node>? = null
            var totalCount: Int? = null
            var pageInfo: ProductViewQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each node is buffered so Node.fromJson can rewind it; the number of nodes
                    // and totalCount are read separately and nothing here compares them, so a page
                    // of 20 nodes with totalCount 135 decodes as given.
                    0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
                    1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // pageInfo is buffered for the same reason: PageInfo.fromJson rewinds it for
                    // the PageInfoBis fragment.
                    2 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductViewQuery.Products(
                nodes = nodes!!,
                totalCount = totalCount!!,
                pageInfo = pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Products) {
            writer.name("nodes")
            Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Node]
     */
    object Node : Adapter<ProductViewQuery.Node> {
        /**
         * Fields read directly by this adapter; other keys in the node object are skipped in this
         * pass and left to the fragment adapter after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "withEvent")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Node {
            var __typename: String? = null
            var id: String? = null
            var withEvent: ProductViewQuery.WithEvent? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // withEvent is optional; WithEvent itself never rewinds, so obj() is used
                    // without buffering.
                    2 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns the buffered reader to the start of this node's object so ProductBasicInfo
            // reads from the first field rather than after the last one; this needs the caller to
            // have used Node.obj(true).
            reader.rewind()
            // The fragment is decoded from the same flat JSON object, not a nested key, and stored
            // whole in productBasicInfo.
            val productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)

            // __typename and id are checked with !! only after the fragment has been read, so a
            // missing id still surfaces as NullPointerException here.
            return ProductViewQuery.Node(
                __typename = __typename!!,
                id = id!!,
                withEvent = withEvent,
                productBasicInfo = productBasicInfo
            )
        }

        /**
         * Writes this adapter's three fields, then the fragment adapter keeps writing into the
         * same object under no name of its own, the flat shape that fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("withEvent")
            WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
            ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters, value.productBasicInfo)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.WithEvent]
     */
    object WithEvent : Adapter<ProductViewQuery.WithEvent> {
        /**
         * Both fields are required; an empty exhibitors array is accepted, but a missing
         * exhibitors or isBookmarked key throws at !!.
         */
        val RESPONSE_NAMES = listOf("isBookmarked", "exhibitors")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.WithEvent {
            var isBookmarked: Boolean? = null
            var exhibitors: kotlin.collections.List<ProductViewQuery.Exhibitor>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each exhibitor is buffered because Exhibitor.fromJson rewinds it.
                    1 -> exhibitors = Exhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductViewQuery.WithEvent(
                isBookmarked = isBookmarked!!,
                exhibitors = exhibitors!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.WithEvent) {
            writer.name("isBookmarked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
            writer.name("exhibitors")
            Exhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.exhibitors)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Exhibitor]
     */
    object Exhibitor : Adapter<ProductViewQuery.Exhibitor> {
        /**
         * Only __typename is read directly; the rest of the exhibitor object is decoded by the
         * BasicEventExhibitorInfo fragment.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Exhibitor {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Replays the exhibitor object from its first key so the fragment adapter sees all of
            // it.
            reader.rewind()
            val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

            return ProductViewQuery.Exhibitor(
                __typename = __typename!!,
                basicEventExhibitorInfo = basicEventExhibitorInfo
            )
        }

        /**
         * __typename is written first, then the fragment adds its fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Exhibitor) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.RecommendedV2]
     */
    object RecommendedV2 : Adapter<ProductViewQuery.RecommendedV2> {
        /**
         * Mirrors Products, but nodes go through Node1 and pageInfo through PageInfo1; because
         * EventProducts reads this object through nullable(), a JSON null never reaches fromJson.
         */
        val RESPONSE_NAMES = listOf("nodes", "totalCount", "pageInfo")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.RecommendedV2 {
            var nodes: kotlin.collections.List<ProductViewQuery.Node1>? = null
            var totalCount: Int? = null
            var pageInfo: ProductViewQuery.PageInfo1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering is needed because Node1 rewinds each element for its fragment.
                    0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
                    1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> pageInfo = PageInfo1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProductViewQuery.RecommendedV2(
                nodes = nodes!!,
                totalCount = totalCount!!,
                pageInfo = pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.RecommendedV2) {
            writer.name("nodes")
            Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("pageInfo")
            PageInfo1.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Node1]
     */
    object Node1 : Adapter<ProductViewQuery.Node1> {
        /**
         * Unlike Node, which also reads id and withEvent itself, this node hands everything except
         * __typename to ProductBasicInfoWithEvent.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Node1 {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the fragment reads the node from its first key; this depends on
            // Node1.obj(true) in RecommendedV2.
            reader.rewind()
            val productBasicInfoWithEvent = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)

            return ProductViewQuery.Node1(
                __typename = __typename!!,
                productBasicInfoWithEvent = productBasicInfoWithEvent
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Node1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename in the same object, matching the flat layout
            // fromJson reads.
            ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.PageInfo1]
     */
    object PageInfo1 : Adapter<ProductViewQuery.PageInfo1> {
        /**
         * Decodes like PageInfo, reading __typename, then rewinding, then running PageInfoBis;
         * only the model class produced differs.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.PageInfo1 {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Works because RecommendedV2 reads this object through PageInfo1.obj(true).
            reader.rewind()
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

            return ProductViewQuery.PageInfo1(
                __typename = __typename!!,
                pageInfoBis = pageInfoBis
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.PageInfo1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Filter]
     */
    object Filter : Adapter<ProductViewQuery.Filter> {
        /**
         * Each element of EventProducts.filters passes through here; only __typename is read
         * before the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Filter {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Replays the filter object so EventFilter reads all of its fields from the start.
            reader.rewind()
            val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)

            return ProductViewQuery.Filter(
                __typename = __typename!!,
                eventFilter = eventFilter
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Filter) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Subcategories]
     */
    object Subcategories : Adapter<ProductViewQuery.Subcategories> {
        /**
         * Both fields are required; categories may be an empty array, which decodes to an empty
         * list.
         */
        val RESPONSE_NAMES = listOf("categories", "totalCount")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Subcategories {
            var categories: kotlin.collections.List<ProductViewQuery.Category>? = null
            var totalCount: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Category itself never rewinds, so its elements are read unbuffered; only its
                    // nested category is buffered, in Category.fromJson.
                    0 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // totalCount is kept as sent; nothing here checks it against categories.size.
            return ProductViewQuery.Subcategories(
                categories = categories!!,
                totalCount = totalCount!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Subcategories) {
            writer.name("categories")
            Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Category]
     */
    object Category : Adapter<ProductViewQuery.Category> {
        /**
         * productCount belongs to each entry and is kept as sent; nothing here adds the counts up
         * or checks them against Subcategories.totalCount.
         */
        val RESPONSE_NAMES = listOf("category", "productCount")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Category {
            var category: ProductViewQuery.Category1? = null
            var productCount: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nested category is buffered because Category1 rewinds it for the
                    // ProductCategory fragment.
                    0 -> category = Category1.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> productCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so an entry without category or productCount throws at !!.
            return ProductViewQuery.Category(
                category = category!!,
                productCount = productCount!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Category) {
            writer.name("category")
            Category1.obj(true).toJson(writer, customScalarAdapters, value.category)
            writer.name("productCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.productCount)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.Category1]
     */
    object Category1 : Adapter<ProductViewQuery.Category1> {
        /**
         * Only __typename is read directly; the ProductCategory fragment decodes the rest of the
         * object.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Category1 {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Works because Category.fromJson reads this object through Category1.obj(true).
            reader.rewind()
            val productCategory = ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)

            return ProductViewQuery.Category1(
                __typename = __typename!!,
                productCategory = productCategory
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.Category1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters, value.productCategory)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.ProductViewQuery.PageInfo]
     */
    object PageInfo : Adapter<ProductViewQuery.PageInfo> {
        /**
         * Serves Products.pageInfo, while PageInfo1 serves RecommendedV2.pageInfo with the same
         * steps.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.PageInfo {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Replays the buffered object, made possible by PageInfo.obj(true) in Products, so
            // PageInfoBis reads it from the first key.
            reader.rewind()
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

            return ProductViewQuery.PageInfo(
                __typename = __typename!!,
                pageInfoBis = pageInfoBis
            )
        }

        /**
         * __typename is written first, then PageInfoBis appends its own fields to the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductViewQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }
    }
}
