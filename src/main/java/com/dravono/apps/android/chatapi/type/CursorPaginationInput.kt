package com.dravono.apps.android.chatapi.type

/**
 * The app hands this input on unchanged and sets none of its fields.
 */
class CursorPaginationInput
