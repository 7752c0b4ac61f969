package scancode

/**
 * Why the server refused a scanned code, as kept with an offline scan that failed to sync
 * (stored by name in ScanEntity.errorCode).
 */
enum class ScanContact {
    CODE_NOT_FOUND,
    UNKNOWN,
}
