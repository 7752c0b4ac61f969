package com.dravono.apps.core.data

import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.EditText
import com.dravono.apps.feature.people.PeopleListActivityTest
import com.dravono.apps.feature.people.PeopleViewIds
import com.dravono.apps.feature.people.edit.EditProfileActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.findText
import testing.openActivity
import testing.texts
import testing.views
import testing.waitUntil
import app.di.CoreModule
import app.person.domain.SelfCustomFieldsConverter
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.graphql.core.CachedApolloClientProvider
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.PayloadErrorChecker
import customfield.FieldDomainConverter
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import testing.BackendRule
import testing.SignInPage

/** My custom fields in an event (FetchSelfCustomFieldsQuery), as the self profile reads them; editing one from my profile in the event stores it. */
@RunWith(RobolectricTestRunner::class)
class SelfCustomFieldsTest {

    /**
     * Closes the screens each test opened, so the next test starts without them while the
     * class-wide backend keeps its data.
     */
    @After
    fun closeScreens() = testing.closeScreens()

    /** The event's people -> me: my profile's about-me edit opens the editor, headed by the event's title, where my "Goals"
     *  field, once typed, is stored on my event person (UpdateEventPersonMutation). */
    @Test
    fun myCustomField_editedFromMyProfileInTheEvent_isStored() {
        val profile = PeopleListActivityTest.openPerson(PeopleListActivityTest.openList(), "Martin")
        // The edit button is looked up again on each call: find the view that shows the current
        // goals text, then walk up through its parents until one of them holds a shown action
        // button. The result is null until the profile has drawn that field.
        val edit = { findText(profile.window.decorView, "Meeting robotics start-ups")?.let { field ->
            generateSequence(field) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<View>(PeopleViewIds.actionButton)?.takeIf { b -> b.isShown } } } }
        // On failure, the message lists every text on the profile screen.
        assertTrue(texts(profile.window.decorView).toString(), waitUntil(profile) { edit() != null })
        edit()!!.performClick()
        // Idling the main looper lets the click's work run, so the editor's start intent is
        // recorded before nextStartedActivity reads it.
        ShadowLooper.idleMainLooper()
        // Robolectric only records the intent the profile started, so the test opens the editor
        // from that intent itself.
        val editor = openActivity(EditProfileActivity::class.java, shadowOf(profile).nextStartedActivity)
        // The field is picked by its current text, so this only finds it before setText changes
        // that text.
        val goals = { views(editor.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && it.text.toString() == "Meeting robotics start-ups" } }
        assertTrue(waitUntil(editor) { goals() != null })
        assertTrue(texts(editor.window.decorView).toString(), "Your profile in Harbour Tech Summit 2026" in texts(editor.window.decorView))
        // The page settles first: its select field reports its first selection once laid out, which binds the fields anew.
        var passes = 0
        // The counter makes the predicate false while passes is 0, 1 and 2, and true on the fourth
        // call, when passes++ yields 3. This gives the editor at least three polling rounds to
        // settle.
        waitUntil(editor) { passes++ == 3 }
        goals()!!.setText("Meeting harbour start-ups")
        // Moves the main looper's clock on by a second, so work the editor posted with a delay of
        // up to that long can run.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        // Reads the stored fields of ep1 as text, in which the typed value appears as
        // "longText=...".
        val stored = { backend!!.data.get("ep1")!!["fields"].toString() }
        assertTrue(stored(), waitUntil(editor) { "longText=Meeting harbour start-ups" in stored() })
    }

    @Test
    fun selfCustomFields_readsMyFieldsOfTheEventFromTheBackend() {
        // My fields: the request carries alice's token (a request without one has no viewer).
        val token = SignInPage.tokens(backend!!).first
        // The interceptor adds the Authorization header to every request this client sends.
        val http = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val client = CachedApolloClientProvider(ApplicationProvider.getApplicationContext(), http,
            CoreModule().provideSeamlessConfig()).create()
        // blockingFirst waits for the first emission of the fields query.
        val data = CoreApiRepository(client, DateProvider(), PayloadErrorChecker()).selfCustomFields("e1").blockingFirst()

        val mine = SelfCustomFieldsConverter(FieldDomainConverter()).toDomain(data)

        assertEquals("Harbour Tech Summit 2026", mine.eventTitle)
        val fields = mine.eventPersonFields!!
        assertEquals("ep1", fields.id)
        // Checks both the labels and their order.
        assertEquals(listOf("Department", "Goals"), fields.fields.map { it.baseDefinition.label })
        assertTrue(fields.fields.toString(), "Engineering" in fields.fields[0].toString())
        @Suppress("UNCHECKED_CAST")
        val goals = ((backend!!.data.get("ep1")!!["fields"] as List<Map<String, Any?>>)[1]["value"] as Map<String, Any?>)["longText"]
        assertTrue("$goals", "$goals" in fields.fields[1].toString())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * The delegated backend is nullable, hence the !! wherever it is read.
         */
        private val backend by backendRule
    }
}
