@file:Suppress("INVISIBLE_REFERENCE") // CorruptionHandler is internal before DataStore 1.2.0
package datastore.corruption

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/** [CorruptionHandler] implementation that rethrows the [ex] argument. */
internal class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
  /**
   * The caller's read or write fails with the original corruption exception.
   */
  override suspend fun handleCorruption(ex: CorruptionException): T = throw ex
}
