/*
 * Pass-through over AppDatabase for scan and recent code scan records. Each method forwards to the
 * same-named database call and returns its Rx type unchanged, leaving scheduling and error
 * handling to the database and the subscriber.
 */
package com.dravono.apps.core.data

import database.AppDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import entities.RecentCodeScanEntity
import entities.ScanEntity

class UtilsRepository @Inject constructor(
    private val db: AppDatabase
) {

    fun findScanByContent(content: String): Single<ScanEntity> {
        // Only content is matched here; the four remaining query parameters are passed as null.
        return db.findScanByContent(content, null, null, null, null)
    }

    fun getScans(): Single<List<ScanEntity>> {
        return db.getScans()
    }

    fun getCodeScans(): Single<List<RecentCodeScanEntity>> {
        return db.getCodeScans()
    }

    fun observeScans(): Flowable<List<ScanEntity>> {
        return db.observeScans()
    }

    fun saveScan(scan: ScanEntity): Completable {
        return db.saveScan(scan)
    }

    fun saveCodeScan(codeScan: RecentCodeScanEntity): Single<Long> {
        return db.saveCodeScan(codeScan)
    }

    /**
     * Returns the Long produced by the database upsert, unlike saveScan, which only completes.
     */
    fun upsertScan(scan: ScanEntity): Single<Long> {
        return db.upsertScan(scan)
    }

    fun deleteScan(scan: ScanEntity): Completable {
        return db.deleteScan(scan)
    }

    fun clearScans(): Completable {
        return db.clearScans()
    }
}
