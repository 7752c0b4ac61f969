package com.dravono.apps.feature.items

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.navigation.ProductActivityParams
import app.navigator.DefaultCommunityNavigator
import backend.BackendServer
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.exhibitors.ExhibitorsActivityTest.Companion.texts
import com.dravono.apps.feature.exhibitors.ExhibitorsActivityTest.Companion.views
import com.dravono.apps.feature.exhibitors.ExhibitorsActivityTest.Companion.waitFor
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.items.list.ProductsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.TestKeyStore

/** The products view of an event: its categories and products. */
@RunWith(RobolectricTestRunner::class)
class ProductsActivityTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun click(root: View, text: String) {
        val label = views(root).first { it is TextView && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun list_showsCategoriesAndProducts_whichOpenTheirScreens() {
        Robolectric.buildActivity(SplashActivity::class.java).create().get()
            .accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = DefaultCommunityNavigator().createProductsActivityIntent(
            context, ProductActivityParams("v-products", null, ContentContext.Event("e1"), "Products", 0xFFF4511E.toInt())
        )
        val activity = Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor(root) { texts(root).containsAll(listOf("Robots", "Pallet mover M2")) }
        assertTrue(backend.operations.contains("ProductViewQuery"))

        click(root, "Pallet mover M2")
        assertEquals(ProductCarouselActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        click(root, "Robots")
        val byCategory = shadowOf(activity).nextStartedActivity
        assertEquals(ProductsActivity::class.java.name, byCategory?.component?.className)
        assertEquals("cat-robots", byCategory?.getStringExtra("category_id"))
    }

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = BackendServer().startAndPointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }
}
