package com.dravono.apps.tracking.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A tracked event waiting to be sent: its JSON body and when it happened (epoch millis). */
@Entity(tableName = "Event")
data class Event(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventBody: String,
    val time: Long,
)
