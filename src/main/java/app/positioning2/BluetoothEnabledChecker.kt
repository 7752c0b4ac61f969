/*
 * Reports whether the device's Bluetooth adapter is switched on, treating a missing
 * BluetoothManager service or adapter as disabled.
 */
package app.positioning2

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.content.getSystemService
import javax.inject.Inject

class BluetoothEnabledChecker @Inject constructor(
    private val context: Context
) {

    fun isBluetoothEnabled(): Boolean {
        val bluetoothManager = context.getSystemService<BluetoothManager>()
        return bluetoothManager?.adapter?.isEnabled == true
    }
}
