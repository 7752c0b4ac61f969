package app.ui.model

import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R

/**
 * Where a connection request on a profile stands: sent and waiting, or confirmed. titleRes is the
 * label shown on the request card.
 */
enum class ConnectionStatus(@StringRes val titleRes: Int) {
    SENT(R.string.people_request_sent),
    CONFIRMED(R.string.people_request_confirmed),
}
