/*
 * Base for bottom sheets that draw view-model states and pass app coloring on to registered
 * listeners. In onCreate it observes coloring updates and the view model's states, with the
 * fragment itself as owner. Each state first shows its error message, if any, as a toast, then
 * goes to renderContent. Coloring changes are posted to the view and then sent to every listener
 * added through registerForColorChange. Disposables that subclasses add are cleared when the view
 * is destroyed.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.showToast
import coloring.AppColoringManager
import theme.Coloring
import disposables.DisposableBag
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import logging.Logger

abstract class MvvmBottomSheetFragment<S : ViewState, out VM : BaseViewModel<S>> :
    BottomSheetDialogFragment(), ColoringStorage {

    @Inject
    lateinit var appColoringManager: AppColoringManager

    /**
     * Created on first access, which onCreate forces, and onStart runs once right after creation.
     */
    protected val viewModel by lazy {
        createViewModel().apply { onStart() }
    }
    private val destroyDisposables = DisposableBag()
    private val viewDisposables = DisposableBag()
    private val coloringListeners = mutableListOf<(Coloring) -> Unit>()

    abstract fun createViewModel(): VM
    abstract fun renderContent(state: S)

    override fun getCurrentColoring(): Coloring = appColoringManager.currentColoring

    open fun showError(errorMessage: String) {
        context?.showToast(errorMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no view, view?.post does nothing, so an update that arrives before the view exists
        // is skipped.
        appColoringManager.coloringUpdates.observe(this) { coloring ->
            view?.post { applyColoring(coloring) }
        }
        viewModel.states.observe(this, ::renderState)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.clear()
        viewDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.clear()
    }

    protected fun Disposable.addDisposable() = this.apply {
        viewDisposables.add(this)
    }

    /**
     * JvmName keeps this from clashing with the extension above, which compiles to the same JVM
     * signature.
     */
    @JvmName("addViewDisposable")
    protected fun addDisposable(disposable: Disposable): Disposable = disposable.addDisposable()

    protected open fun applyColoring(coloring: Coloring) {
        coloringListeners.forEach { listener -> listener.invoke(coloring) }
    }

    override fun registerForColorChange(listener: (Coloring) -> Unit) {
        coloringListeners.add(listener)
    }

    override fun unregisterForColorChange(listener: (Coloring) -> Unit) {
        coloringListeners.remove(listener)
    }

    private fun renderState(state: S) {
        Logger.debug("Rendering state: $state")
        state.errorMessage?.let {
            showError(it)
        }
        renderContent(state)
    }
}
