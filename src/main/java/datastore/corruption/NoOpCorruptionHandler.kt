@file:Suppress("INVISIBLE_REFERENCE") // CorruptionHandler is internal before DataStore 1.2.0
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * [CorruptionHandler] implementation that always throws [NotImplementedError].
 */
internal class NoOpCorruptionHandler<T> : CorruptionHandler<T> {
  /**
   * Throws regardless of ex, so the corruption exception itself is discarded.
   */
  override suspend fun handleCorruption(ex: CorruptionException): T = throw NotImplementedError()
}
