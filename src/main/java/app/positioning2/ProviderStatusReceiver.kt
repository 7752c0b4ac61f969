/*
 * Calls a callback when location providers change and ignores any other broadcast action delivered
 * to this receiver.
 */
package app.positioning2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class ProviderStatusReceiver(private val onProviderStatusChanged: (() -> Unit)) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A null action makes the comparison false, so the callback is skipped.
        if (intent.action?.matches(Regex(LocationManager.PROVIDERS_CHANGED_ACTION)) == true) {
            onProviderStatusChanged.invoke()
        }
    }
}
