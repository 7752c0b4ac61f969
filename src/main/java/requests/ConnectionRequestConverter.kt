/*
 * Turns a connection request into its data by running the shared base-request conversion on its
 * embedded base fields alone.
 */
package requests

import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import javax.inject.Inject

class ConnectionRequestConverter @Inject constructor(
    private val baseRequestConverter: BaseRequestConverter
) {

    fun convert(request: ConnectionRequest): ConnectionRequestData =
        ConnectionRequestData(baseRequestConverter.convert(request.baseRequest))
}
