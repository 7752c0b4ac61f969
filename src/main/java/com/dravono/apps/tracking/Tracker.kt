package com.dravono.apps.tracking

import com.dravono.apps.tracking.data.api.TrackingApi
import com.dravono.apps.tracking.data.db.Event
import com.dravono.apps.tracking.data.db.TrackingDatabase
import com.dravono.apps.tracking.event.TrackingEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject
import schedulers.SchedulerProvider

/**
 * Stores every tracked event in the tracking database at once and sends the stored events to the
 * tracking API in batches, oldest first; an event is removed only after its batch was accepted,
 * so events survive a failed send or the end of the process.
 */
class Tracker(
    private val database: TrackingDatabase,
    private val api: TrackingApi,
    private val schedulerProvider: SchedulerProvider,
) {

    private var sending: Disposable? = null

    /** Sends what is stored now and then every [SEND_INTERVAL_SECONDS]; a second call does nothing. */
    @Synchronized
    fun start() {
        if (sending != null) return
        sending = Observable.interval(0, SEND_INTERVAL_SECONDS, TimeUnit.SECONDS, schedulerProvider.computationScheduler)
            .concatMapCompletable { sendStored().onErrorComplete() }
            .subscribe({}, { Logger.error(it, "Tracking stopped") })
    }

    fun track(event: TrackingEvent) {
        val time = System.currentTimeMillis()
        Completable.fromAction { database.getEventDao().insert(Event(eventBody = toJson(event, time).toString(), time = time)) }
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribe({}, { Logger.error(it, "Could not store the tracking event ${event.name}") })
    }

    /** Sends the stored events, batch after batch, until none is left. */
    fun sendStored(): Completable = Completable.defer {
        val batch = database.getEventDao().getOldest(BATCH_SIZE)
        if (batch.isEmpty()) {
            Completable.complete()
        } else {
            val body = JSONArray().apply { batch.forEach { put(JSONObject(it.eventBody)) } }.toString()
            api.sendEvents(body)
                .andThen(Completable.fromAction { database.getEventDao().delete(batch) })
                .andThen(if (batch.size == BATCH_SIZE) sendStored() else Completable.complete())
        }
    }.subscribeOn(schedulerProvider.ioScheduler)

    private fun toJson(event: TrackingEvent, time: Long): JSONObject = JSONObject().apply {
        put("name", event.name)
        put("time", time)
        val properties = JSONObject()
        event.properties.forEach { (key, value) ->
            properties.put(key, if (value is Collection<*>) JSONArray(value) else value ?: JSONObject.NULL)
        }
        put("properties", properties)
    }

    private companion object {
        const val BATCH_SIZE = 50
        const val SEND_INTERVAL_SECONDS = 60L
    }
}
