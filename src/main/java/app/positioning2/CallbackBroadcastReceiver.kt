/*
 * Adapts a lambda into a BroadcastReceiver, forwarding every received context and intent to it
 * unchanged.
 */
package app.positioning2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CallbackBroadcastReceiver(private val onReceive: (Context, Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onReceive.invoke(context, intent)
    }
}
