package database

import app.contact.data.Contact
import app.contact.data.ContactTag
import app.contact.data.ContactTagJoin
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import entities.ContactInfo
import entities.RecentCodeScanEntity
import entities.ScanEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import com.dravono.apps.core.data.db.room.AppDatabase as RoomAppDatabase

/**
 * The app's local storage in one place: contacts, their tags and the user's notes on them (wiped
 * at logout) and the offline and recent scans (kept across logouts), over the DAOs of the two
 * Room databases.
 */
@Singleton
class AppDatabase @Inject constructor(
    private val appDatabase: RoomAppDatabase,
    private val nonPurgeableDatabase: NonPurgeableDatabase,
) {

    /**
     * Wipes everything that belongs to the signed-in user (contacts, tags, notes, events) at once;
     * the scans are kept. Runs on the calling thread.
     */
    fun clearAll() = appDatabase.deleteAllTables().blockingAwait()

    // Contacts

    fun getContacts(): Single<List<Contact>> = appDatabase.contactDao().getAll()

    fun getContactsByTag(tag: String): Single<List<Contact>> = appDatabase.contactTagJoinDao().getContactsByTag(tag)

    fun getTags(): Single<List<ContactTag>> = appDatabase.contactTagDao().getAll()

    /**
     * Replaces every stored contact, tag and link with [contacts], each with its tags.
     */
    fun saveContacts(contacts: List<Pair<Contact, List<ContactTag>>>): Completable {
        val contactDao = appDatabase.contactDao()
        val tagDao = appDatabase.contactTagDao()
        val joinDao = appDatabase.contactTagJoinDao()
        val inserts = contacts.flatMap { (contact, tags) ->
            tags.flatMap { tag ->
                listOf(tagDao.upsert(tag), joinDao.upsert(ContactTagJoin(contact.id, tag.tag)))
            }
        }
        return joinDao.deleteAll()
            .andThen(tagDao.deleteAll())
            .andThen(contactDao.deleteAll())
            .andThen(contactDao.upsert(contacts.map { it.first }))
            .andThen(Completable.concat(inserts))
    }

    fun deleteContact(contactId: String): Completable = appDatabase.contactDao().deleteOne(contactId)

    fun getContactInfo(id: String): Maybe<ContactInfo> = appDatabase.contactInfoDao().getOne(id)

    fun getContactInfos(): Maybe<List<ContactInfo>> = appDatabase.contactInfoDao().getAll()

    fun insertContactInfo(info: ContactInfo): Completable = appDatabase.contactInfoDao().upsert(info)

    fun deleteContactInfo(info: ContactInfo): Completable = appDatabase.contactInfoDao().deleteOne(info)

    // Scans

    fun getScans(): Single<List<ScanEntity>> = nonPurgeableDatabase.offlineScanDao().getAll()

    fun observeScans(): Flowable<List<ScanEntity>> = nonPurgeableDatabase.offlineScanDao().observeAll()

    /**
     * The stored scan of this code; when there is none, a new scan of it is stored and returned.
     */
    fun findScanByContent(
        content: String,
        eventId: String?,
        eventName: String?,
        note: String?,
        tags: List<String>?,
    ): Single<ScanEntity> =
        getScans().flatMap { scans ->
            scans.firstOrNull { it.content == content }?.let { Single.just(it) }
                ?: ScanEntity(
                    content = content,
                    timestamp = ZonedDateTime.now(),
                    eventId = eventId,
                    eventName = eventName,
                    note = note,
                    tags = tags,
                    isValid = true,
                    isSynchronized = false,
                    userId = null,
                    errorCode = null,
                    rating = null,
                ).let { scan -> upsertScan(scan).map { id -> scan.copy(id = id) } }
        }

    fun saveScan(scan: ScanEntity): Completable = upsertScan(scan).ignoreElement()

    /** Stores the scan, replacing the one with its id; gives the row id. */
    fun upsertScan(scan: ScanEntity): Single<Long> = nonPurgeableDatabase.offlineScanDao().insert(scan)

    fun deleteScan(scan: ScanEntity): Completable = nonPurgeableDatabase.offlineScanDao().delete(scan)

    fun clearScans(): Completable = nonPurgeableDatabase.offlineScanDao().deleteAllOfflineScans()

    fun getCodeScans(): Single<List<RecentCodeScanEntity>> = nonPurgeableDatabase.recentCodeScanDao().getAll()

    fun saveCodeScan(codeScan: RecentCodeScanEntity): Single<Long> = nonPurgeableDatabase.recentCodeScanDao().insert(codeScan)
}
