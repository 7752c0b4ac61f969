package com.dravono.apps.core.ui.utils

import androidx.lifecycle.MutableLiveData

/** The contacts' sort mode as observers see it; update sets it on the main thread. */
class ContactsSortMode<T> : MutableLiveData<T>() {
    fun update(mode: T) {
        value = mode
    }
}
