package bluetooth

/**
 * Android version ranges that differ in Bluetooth permissions: from Android 12 on, scanning and
 * connecting need the runtime permissions BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
 */
enum class BluetoothAndroidVersion {
    UNDER_ANDROID_12,
    ANDROID_12_AND_OVER,
}
