package mapcallbacks

import com.quadarix.core.OnResultReadyListener
import com.quadarix.core.errors.MIError

/**
 * Hands an error of a map operation to a function; a result without error is not passed on.
 */
class PlaceSheetRendererErrorListener(
    private val onError: (MIError) -> Unit,
) : OnResultReadyListener {
    override fun onResultReady(error: MIError?) {
        error?.let(onError)
    }
}
