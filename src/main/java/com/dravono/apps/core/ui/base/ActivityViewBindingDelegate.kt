package com.dravono.apps.core.ui.base

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Simple delegate that inflates the layout inside an activity and make it available
 * as a property.
 * The binding is set as the activity's content view in onCreate.
 * Inside the `initializer` block, you can specify which layout you want to inflate.
 * The property must be read on the main thread.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val activity: AppCompatActivity,
    private val initializer: (LayoutInflater) -> T
) : ReadOnlyProperty<AppCompatActivity, T>, DefaultLifecycleObserver {

    private var binding: T? = null

    /**
     * Registered at construction so the activity's onCreate reaches this observer.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * A read before onCreate inflates early, and the main-thread check applies only to that first
     * inflation.
     */
    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        if (binding == null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalThreadStateException("This cannot be called from other threads. It should be on the main thread only.")
            }
            binding = initializer(thisRef.layoutInflater)
        }
        return binding!!
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (binding == null) {
            binding = initializer(activity.layoutInflater)
        }
        // Reuses any binding already inflated by getValue, so the views the property returns are
        // the ones shown. The observer then removes itself, so this runs once.
        activity.setContentView(binding?.root!!)
        activity.lifecycle.removeObserver(this)
    }
}
