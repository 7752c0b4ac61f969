package com.dravono.apps.core.data.repository

import android.app.Application
import app.community.CommunityTabConverter
import app.community.MyCommunityViewConverter
import app.data.PaginationInfoMapper
import app.data.ViewModeMapper
import app.di.CoreModule
import app.event.BasicExhibitorConverter
import app.event.BasicExhibitorStateConverter
import app.eventview.BaseViewDataConverter
import app.product.ProductBasicDomainDataConverter
import app.product.ProductCategoryConverter
import app.product.ProductConnectionMapper
import app.product.ProductDetailMapper
import app.product.ProductDomainConverter
import app.product.ProductViewMapper
import com.dravono.apps.core.data.graphql.CursorPaginationInputFactory
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.dravono.apps.core.data.model.BookmarkStateConverter
import customfield.FieldDomainConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import com.dravono.apps.feature.items.details.ProductSummaryMapper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dravono.apps.core.data.graphql.core.ProductRepository as CoreProductApiClient
import org.junit.Rule
import testing.BackendRule

/** Bookmarking a product, through the app's product repository and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRepositoryTest {
    @get:Rule val backendRule = BackendRule()
    private val backend by backendRule
    private lateinit var repository: ProductRepository

    @Before
    fun setUp() {
        // The app's CachedApolloClientProvider needs the Android SQL cache, which is not served: the same client
        // without its cache.
        val client = ApolloClient.Builder()
            .serverUrl("${CoreModule().provideSeamlessConfig().coreApiBaseUrl}/graphql")
            .okHttpClient(OkHttpClient())
            .build()
        val bookmarks = BookmarkStateConverter()
        // The basic info converter is given both to ProductDetailMapper and to the product
        // converter built on it.
        val basicInfo = ProductBasicDomainDataConverter(bookmarks)
        val exhibitors = BasicExhibitorConverter(bookmarks)
        val products = ProductDomainConverter(exhibitors, basicInfo, bookmarks)
        val pages = PaginationInfoMapper()
        // Dispatchers.Unconfined starts the repository's coroutine work on the calling thread.
        repository = ProductRepository(
            CoreProductApiClient(client),
            ProductDetailMapper(FieldDomainConverter(), BasicExhibitorStateConverter(exhibitors), bookmarks, basicInfo, products),
            ProductViewMapper(ViewModeMapper(), ProductCategoryConverter(), pages, products),
            CursorPaginationInputFactory(),
            ProductConnectionMapper(pages, products),
            MyCommunityViewConverter(BaseViewDataConverter(), CommunityTabConverter()),
            Dispatchers.Unconfined,
        )
    }

    @Test
    fun toggleCommunityBookmark_bookmarksTheProduct() = runBlocking {
        val state = repository.toggleCommunityBookmark("pr1")

        assertTrue(state.isBookmarked)
        assertEquals(true, backend.data.get("pr1")?.get("isBookmarkedOnCommunityLevel"))
        // Only the mutation was sent; the toggle did not query the product again.
        assertEquals(listOf("ToggleBookmarkProductOnCommunityLevelMutation"), backend.operations)
    }

    @Test
    fun observeProduct_givesTheDetailScreenSummary() = runBlocking {
        // first() takes the first emission of the product flow, which the detail screen's mapper
        // then turns into its summary.
        val summary = ProductSummaryMapper().map(repository.observeProduct("pr1", "e1").first())

        assertEquals("Pallet mover M2", summary.title)
        // The main image is kept apart from the other images, so the list below holds only the
        // second picture.
        assertEquals("https://example.com/pr1-front.png", summary.mainImage)
        assertEquals(listOf("https://example.com/pr1-side.png"), summary.images)
    }
}
