package database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.contact.data.ConnectionStatus
import app.contact.data.Contact
import app.contact.data.ContactTag
import app.contact.data.ContactType
import app.di.DatabaseModule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Contacts (with their tags) and offline scans written through the app's storage are read back after
 * both Room database files were closed and opened again; the logout wipe empties the contacts only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Opens both files as the app's DatabaseModule does, and closes them after [block]. */
    private fun <T> withDatabase(block: (AppDatabase) -> T): T {
        val module = DatabaseModule()
        val contacts = module.provideAppDatabase(context)
        val scans = module.provideNonPurgeableDatabase(context)
        try {
            return block(AppDatabase(contacts, scans))
        } finally {
            contacts.close()
            scans.close()
        }
    }

    // Room refuses the main thread, which is the test's thread under Robolectric.
    private fun <T : Any> Single<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun contactsAndScans_areKeptAcrossAReopen() {
        val connected = ZonedDateTime.parse("2026-05-04T10:15:30+02:00[Europe/Paris]")
        val bob = Contact("u2", "Bob", "Stone", "CTO", "Acme", null, ConnectionStatus.values().first(), connected, ContactType.values().last())
        val scan = withDatabase { db ->
            db.saveContacts(listOf(bob to listOf(ContactTag("vip")))).subscribeOn(Schedulers.io()).blockingAwait()
            db.findScanByContent("BADGE-42", "e1", "Harbour Tech Summit", "met at booth", listOf("lead", "cto")).get()
        }

        withDatabase { db ->
            assertEquals(listOf(bob), db.getContacts().get())
            assertEquals(listOf(bob), db.getContactsByTag("vip").get())
            assertEquals(listOf(scan), db.getScans().get())

            Completable.fromAction { db.clearAll() }.subscribeOn(Schedulers.io()).blockingAwait()
            assertEquals(emptyList<Contact>(), db.getContacts().get())
            assertEquals(listOf(scan), db.getScans().get())
        }
    }
}
