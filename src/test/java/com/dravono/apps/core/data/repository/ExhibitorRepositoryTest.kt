package com.dravono.apps.core.data.repository

import android.app.Application
import app.agenda.MeetingDataConverter
import app.agenda.ParticipantConverter
import app.data.AggregationValueMapper
import app.data.PaginationInfoMapper
import app.di.CoreModule
import app.event.BasicExhibitorConverter
import app.event.BasicExhibitorStateConverter
import app.event.ExhibitorAdvertisementMapper
import app.event.ExhibitorCategoryConverter
import app.event.ExhibitorDataMapper
import app.event.ExhibitorDetailsConverter
import app.event.ExhibitorMapper
import app.event.PelveVikConfigMapper
import app.event.PersonDataConverter
import app.eventview.BaseViewDataConverter
import app.eventview.MapEventDataConverter
import app.exhibitor.BookmarkedExhibitorMapper
import app.exhibitor.ExhibitorListResponseConverter
import app.map.MapDataGenerator
import app.product.ProductBasicDomainDataConverter
import app.product.ProductCategoryConverter
import app.product.ProductConnectionMapper
import app.product.ProductDomainConverter
import app.roundtable.RoundtableComponentConverter
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.dravono.apps.core.data.graphql.core.EventRepository
import com.dravono.apps.core.data.model.BookmarkStateConverter
import customfield.FieldDomainConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import slot.SlotDataConverter
import com.dravono.apps.core.data.graphql.core.ExhibitorRepository as GraphQlExhibitorRepository
import org.junit.Rule
import testing.BackendRule

/** The exhibitor list and an exhibitor's bookmark, through the app's exhibitor repository and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExhibitorRepositoryTest {
    @get:Rule val backendRule = BackendRule()
    private val backend by backendRule
    /**
     * Set in setUp before each test, so each test gets a new repository bound to that test's
     * backend.
     */
    private lateinit var repository: ExhibitorRepository

    @Before
    fun setUp() {
        // The app's CachedApolloClientProvider needs the Android SQL cache, which is not served: the same client
        // without its cache.
        val client = ApolloClient.Builder()
            .serverUrl("${CoreModule().provideSeamlessConfig().coreApiBaseUrl}/graphql")
            .okHttpClient(OkHttpClient())
            .build()
        // This one bookmark converter is handed to every converter below that takes one.
        val bookmarks = BookmarkStateConverter()
        val exhibitors = BasicExhibitorConverter(bookmarks)
        val products = ProductDomainConverter(exhibitors, ProductBasicDomainDataConverter(bookmarks), bookmarks)
        val pages = PaginationInfoMapper()
        val fields = FieldDomainConverter()
        val states = BasicExhibitorStateConverter(exhibitors)
        // Dispatchers.Unconfined starts the repository's coroutine work on the calling thread,
        // without a switch to another dispatcher.
        repository = ExhibitorRepository(
            EventRepository(client),
            GraphQlExhibitorRepository(client),
            ExhibitorMapper(
                SlotDataConverter(),
                MeetingDataConverter(
                    ParticipantConverter(PersonDataConverter(AggregationValueMapper()), exhibitors),
                    MapEventDataConverter(BaseViewDataConverter(), PelveVikConfigMapper()),
                    RoundtableComponentConverter(),
                ),
                exhibitors,
                ExhibitorDetailsConverter(),
                ExhibitorDataMapper(MapDataGenerator(), bookmarks, fields, ExhibitorAdvertisementMapper(products)),
                ExhibitorCategoryConverter(ProductCategoryConverter(), products),
                fields,
            ),
            exhibitors,
            ExhibitorListResponseConverter(states, pages),
            Dispatchers.Unconfined,
            BookmarkedExhibitorMapper(states, pages),
            ProductConnectionMapper(pages, products),
        )
    }

    @Test
    fun getExhibitors_listsTheEventExhibitors() {
        // First page (after is null), with no search and no filters, and without asking for the
        // filter definitions.
        val input = ExhibitorListQueryInput(viewId = "v-exhibitors", after = null, search = null, filters = emptyList(), includeFilters = false)

        // blockingFirst waits for the first list the call emits.
        val list = repository.getExhibitors("e1", input).blockingFirst()

        // The names are checked in the order the list returns them.
        assertEquals(listOf("Lighthouse Analytics", "Marina Logistics", "Quayside Robotics"), list.exhibitors.results.map { it.data.name })
        assertEquals("Harbour Tech Summit 2026", list.eventTitle)
    }

    @Test
    fun toggleCommunityBookmark_bookmarksTheExhibitor() = runBlocking {
        val state = repository.toggleCommunityBookmark("x1")

        assertTrue(state.isBookmarked)
        // The backend's stored record of x1 must show the flag set, not just the returned state.
        assertEquals(true, backend.data.get("x1")?.get("isBookmarkedOnCommunityLevel"))
    }
}
