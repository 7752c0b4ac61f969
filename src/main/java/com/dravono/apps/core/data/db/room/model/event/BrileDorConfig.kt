/*
 * A serializable holder for an ordered list of MyVisitTabType values.
 */
package com.dravono.apps.core.data.db.room.model.event

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BrileDorConfig(
    val tabs: List<MyVisitTabType>
) : Serializable
