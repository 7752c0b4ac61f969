/*
 * The outcome of turning a scan into a connection: either the built scan entity, or an error with
 * an optional code.
 */
package scan.result

import entities.RecentCodeScanEntity
import scancode.ScanContact

sealed class ConnectionResult {
    data class Successful(val connection: RecentCodeScanEntity) : ConnectionResult()
    data class Error(val errorCode: ScanContact?) : ConnectionResult()
}
