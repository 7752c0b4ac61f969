package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a fragment's view binding: the binding set in onCreateView is handed to [clearBinding]
 * when the view is destroyed and stays readable until the next view's binding replaces it, so a
 * debounced listener that runs after the view is gone still finds it. Reading it before any view
 * exists throws.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val clearBinding: (T) -> Unit = {}
) : ReadWriteProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding?.let(clearBinding)
                }
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return checkNotNull(binding) {
            "${property.name} of ${thisRef.javaClass.simpleName} is read while the fragment has no view"
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        binding = value
    }
}

/**
 * The same delegate for callers that pass the fragment explicitly.
 */
fun <T : ViewBinding> viewBindingDelegate(
    fragment: Fragment,
    clearBinding: (T) -> Unit = {}
) = FragmentViewBindingDelegate(fragment, clearBinding)
