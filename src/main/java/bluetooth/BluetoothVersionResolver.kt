package bluetooth

import android.os.Build
import javax.inject.Inject

class BluetoothVersionResolver @Inject constructor() {
    /**
     * S is API 31: 30 and below map to UNDER_ANDROID_12, 31 and up to ANDROID_12_AND_OVER.
     */
    fun resolve(): BluetoothAndroidVersion =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) BluetoothAndroidVersion.UNDER_ANDROID_12
        else BluetoothAndroidVersion.ANDROID_12_AND_OVER
}
