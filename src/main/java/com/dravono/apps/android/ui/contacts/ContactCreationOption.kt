/*
 * Enumerates two contact creation choices: ScanCard and CreateQr.
 */
package com.dravono.apps.android.ui.contacts

enum class ContactCreationOption {
    ScanCard, CreateQr
}
