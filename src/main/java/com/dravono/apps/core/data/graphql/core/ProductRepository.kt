/*
 * Fetches products, product views and bookmarked products, and changes bookmarks, through the
 * injected core API Apollo client. The queries return flows from the shared flow() extension. The
 * two bookmark mutations suspend and return their data through encode(). The community and event
 * variants differ only in the scope ids they pass.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.BookmarkedProductsForCommunityQuery
import com.dravono.apps.android.coreapi.BookmarkedProductsForEventQuery
import com.dravono.apps.android.coreapi.MyCommunityViewQuery
import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.encode
import com.dravono.apps.core.graphql.flow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductRepository @Inject constructor(@ApolloClientForCoreApi private val client: ApolloClient) {

  /**
   * A null after is left out of the query variables rather than sent as null.
   */
  fun getBookmarkedProductsForCommunity(
    communityId: String,
    after: String?
  ): Flow<BookmarkedProductsForCommunityQuery.Data> {
    return client.query(
      BookmarkedProductsForCommunityQuery(
        communityId = communityId,
        after = Optional.presentIfNotNull(after)
      )
    ).flow()
  }

  /**
   * Uses the same cursor handling as the community variant, but scoped to an event.
   */
  fun getBookmarkedProductsForEvent(
    eventId: String,
    after: String?
  ): Flow<BookmarkedProductsForEventQuery.Data> {
    return client.query(
      BookmarkedProductsForEventQuery(
        eventId = eventId,
        after = Optional.presentIfNotNull(after)
      )
    ).flow()
  }

  /**
   * Keyed only by the community, with no paging or search parameters.
   */
  fun getMyCommunityView(communityId: String): Flow<MyCommunityViewQuery.Data> {
    return client.query(
      MyCommunityViewQuery(communityId = communityId)
    ).flow()
  }

  /**
   * The flag here is named eventIdExist. A null or empty eventId sends an empty string with the
   * flag false.
   */
  fun getProduct(
    productId: String,
    eventId: String?
  ): Flow<ProductQuery.Data> {
    return client.query(
      ProductQuery(
        productId = productId,
        eventId = eventId ?: "",
        eventIdExist = !eventId.isNullOrEmpty()
      )
    ).flow()
  }

  /**
   * cursor is always sent, while a null search or filter is omitted. eventId follows the same
   * empty-string and flag rule as getProduct.
   */
  fun getProductView(
    viewId: String,
    search: String?,
    cursor: Core_CursorPaginationInput,
    filter: Core_EventProductsQueryFilterInput?,
    eventId: String?
  ): Flow<ProductViewQuery.Data> {
    return client.query(
      ProductViewQuery(
        viewId = viewId,
        search = Optional.presentIfNotNull(search),
        cursor = Optional.Present(cursor),
        filter = Optional.presentIfNotNull(filter),
        eventId = eventId ?: "",
        eventIdExists = !eventId.isNullOrEmpty()
      )
    ).flow()
  }

  suspend fun toggleBookmarkProductOnCommunity(productId: String): ToggleBookmarkProductOnCommunityLevelMutation.Data {
    return client.mutation(
      ToggleBookmarkProductOnCommunityLevelMutation(
        productId = productId
      )
    ).encode()
  }

  /**
   * The event-scoped counterpart of the community mutation, which needs the event id as well as
   * the product id.
   */
  suspend fun toggleBookmarkProductOnEvent(productId: String, eventId: String): ToggleBookmarkProductOnEventLevelMutation.Data {
    return client.mutation(
      ToggleBookmarkProductOnEventLevelMutation(
        productId = productId,
        eventId = eventId
      )
    ).encode()
  }
}
