/*
 * Tests the products view of event "e1", the screen that lists product categories and products.
 * Each test either signs in and builds ProductsActivity from a navigator intent, or walks from an
 * event through openView. It then polls with the exhibitors tests' waitFor. A click in the list
 * only records an intent, so the test reads it with nextStartedActivity and opens the product
 * carousel or a category's list itself. The bookmark tests set the network state before opening
 * the details. Then they check the mutation in the backend's recorded operations and the product
 * in the My Visit screen.
 */
package com.dravono.apps.feature.items

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import app.navigation.ProductActivityParams
import app.navigator.DefaultCommunityNavigator
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.utils.fragment.ImageCarouselFragment
import testing.shownTexts as texts
import testing.views
import com.dravono.apps.feature.exhibitors.ExhibitorsActivityTest.Companion.waitFor
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.items.list.ProductsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.junit.ClassRule
import testing.BackendRule
import testing.signIn
import testing.fragments
import testing.openActivity
import com.dravono.apps.feature.community.openEvent
import com.dravono.apps.feature.community.openView

/** The products view of an event: its categories and products. */
@RunWith(RobolectricTestRunner::class)
class ProductsActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * Unlike the exhibitors click, this matches labels whether shown or not, and clicks the
     * RecyclerView's item that holds the label.
     */
    private fun click(root: View, text: String) {
        val label = views(root).first { it is TextView && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Signs alice in and opens the products view of e1 once its categories and products are shown. */
    private fun openList(): ProductsActivity {
        // Signs in before the activity is opened, so its first query runs as a signed-in user.
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The params name the view "v-products" and event "e1", with the title "Products" and a
        // colour; the second value is null.
        val intent = DefaultCommunityNavigator().createProductsActivityIntent(
            context, ProductActivityParams("v-products", null, ContentContext.Event("e1"), "Products", 0xFFF4511E.toInt())
        )
        val activity = openActivity(ProductsActivity::class.java, intent)
        // Waits for both a category and a product, so either kind can be clicked next.
        waitFor(activity.window.decorView) { texts(activity.window.decorView).containsAll(listOf("Robots", "Pallet mover M2")) }
        return activity
    }

    @Test
    fun list_showsCategoriesAndProducts_whichOpenTheirScreens() {
        val activity = openList()
        val root = activity.window.decorView
        // The list came from the backend's view query.
        assertTrue(backend.operations.contains("ProductViewQuery"))

        click(root, "Pallet mover M2")
        assertEquals(ProductCarouselActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        click(root, "Robots")
        val byCategory = shadowOf(activity).nextStartedActivity
        assertEquals(ProductsActivity::class.java.name, byCategory?.component?.className)
        // The category's list is the same activity, told which category to show by the
        // "category_id" extra.
        assertEquals("cat-robots", byCategory?.getStringExtra("category_id"))
    }

    @Test
    fun category_listsThatCategorysProducts() {
        // Starts at the event reached through its community and opens its Products view.
        val products = openView(openEvent("Harbour Tech Community", "Harbour Tech Summit 2026"), "Products", ProductsActivity::class.java)
        val root = products.window.decorView
        waitFor(root) { texts(root).containsAll(listOf("Robots", "Sensors", "Pallet mover M2", "Mooring sensor")) }
        click(root, "Sensors")
        val sensors = openActivity(ProductsActivity::class.java, shadowOf(products).nextStartedActivity).window.decorView
        waitFor(sensors) { "Mooring sensor" in texts(sensors) }
        // The Sensors list must leave out the robots' product; the shown texts are the message on
        // failure.
        assertTrue(texts(sensors).toString(), "Pallet mover M2" !in texts(sensors))
    }

    /** Taps the product in the list and opens the carousel the tap asks for, once the details are loaded. */
    private fun openDetails(): ProductCarouselActivity {
        val activity = openList()
        click(activity.window.decorView, "Pallet mover M2")
        // The carousel is started from the intent the tap recorded.
        val carousel = openActivity(ProductCarouselActivity::class.java, shadowOf(activity).nextStartedActivity)
        // Both the description and the exhibitor's name must be loaded before the details are
        // used.
        waitFor(carousel.window.decorView) { texts(carousel.window.decorView).containsAll(listOf("Autonomous pallet mover.", "Quayside Robotics")) }
        return carousel
    }

    /** Clicks the shown bookmark button of the page that describes the pallet mover (the carousel holds its neighbours too). */
    private fun clickBookmarkOfPalletMover(root: View) {
        // A bookmark is either of two button ids, and only a shown one counts.
        fun isBookmark(v: View) = v.isShown && (v.id == R.id.bookmarkSparkButton || v.id == R.id.bookmarkButton)
        // Climbs from the description to the first ancestor with a bookmark, so the click hits the
        // pallet mover's own page.
        val page = generateSequence(views(root).first { it is TextView && it.text.toString() == "Autonomous pallet mover." }) { it.parent as? View }
            .first { p -> views(p).any(::isBookmark) }
        views(page).first(::isBookmark).performClick()
    }

    @Test
    fun details_tappedProductShowsItsDescriptionAndExhibitor() {
        openDetails()
        assertTrue(backend.operations.contains("ProductQuery"))
    }

    @Test
    fun details_thumbnailOpensTheImageCarouselAtThatImage() {
        val carousel = openDetails()
        // Clicks the first extra image's thumbnail; per the comment, only pr1 has extra images.
        views(carousel.window.decorView).first { it.id == R.id.firstAdditionalImage && it.isShown }.performClick() // only pr1 has extra images
        ShadowLooper.idleMainLooper()
        // single() fails unless exactly one image carousel fragment was added.
        val images = fragments(carousel.supportFragmentManager).filterIsInstance<ImageCarouselFragment>().single().requireView()
        assertTrue(texts(images).contains("Pallet mover M2"))
        val pager = views(images).filterIsInstance<ViewPager2>().single()
        assertEquals(2, pager.adapter!!.itemCount)
        // Two images in all, and the carousel opens at index 1, the thumbnail's image, not at the
        // first one.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun details_bookmarkAddsTheProductToMyProducts() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability before the details open, so the
        // bookmark is sent.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val root = openDetails().window.decorView
        clickBookmarkOfPalletMover(root)
        waitFor(root) { backend.operations.contains("ToggleBookmarkProductOnEventLevelMutation") }

        val tab = MyVisitTabType.PRODUCTS
        // Opens My Visit for event "e1" with only the products tab, selected at start.
        val visits = Robolectric.buildActivity(BrileDorActivity::class.java,
            BrileDorActivity.createIntent(context, "e1", "Event", BrileDorConfig(listOf(tab)), tab)).setup().get().window.decorView
        waitFor(visits) { texts(visits).contains("Pallet mover M2") }
        assertTrue(backend.operations.contains("BookmarkedProductsForEventQuery"))
    }

    @Test
    fun details_bookmarkOffline_showsTheNoConnectionMessageAndSendsNothing() {
        val root = openDetails().window.decorView
        // Counts the mutations sent before the click, so the check compares against this test's
        // starting point.
        val sent = backend.operations.count { it == "ToggleBookmarkProductOnEventLevelMutation" }
        clickBookmarkOfPalletMover(root)
        waitFor(root) { ShadowToast.getTextOfLatestToast() == "Check your network connection and try again." }
        // The count is unchanged, so no request was sent.
        assertEquals(sent, backend.operations.count { it == "ToggleBookmarkProductOnEventLevelMutation" })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
