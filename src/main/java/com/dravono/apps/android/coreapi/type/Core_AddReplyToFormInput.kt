package com.dravono.apps.android.coreapi.type

/**
 * The app hands this input on unchanged and sets none of its fields.
 */
class Core_AddReplyToFormInput
