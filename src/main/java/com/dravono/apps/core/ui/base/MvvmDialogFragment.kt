/*
 * Base for dialogs whose subclass builds the view and whose content is redrawn from view-model
 * states. Once the view exists, coloring updates and states are observed with the view lifecycle
 * as owner, so they stop with the view. Each state shows its error message, if present, before
 * renderContent. Coloring is ignored unless applyColoring is overridden.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.showToast
import coloring.AppColoringManager
import theme.Coloring
import javax.inject.Inject
import logging.Logger

abstract class MvvmDialogFragment<S : ViewState, out VM : BaseViewModel<S>> : DialogFragment() {

    @Inject
    lateinit var appColoringManager: AppColoringManager

    /**
     * Created and started on first access, which onViewCreated forces if a subclass has not done
     * so already.
     */
    protected val viewModel by lazy {
        createViewModel().apply { onStart() }
    }

    abstract fun createViewModel(): VM
    abstract fun renderContent(state: S)

    open fun showError(errorMessage: String) {
        this.context?.showToast(errorMessage)
    }

    /**
     * Final, so every subclass builds its view only through createView.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView(inflater, container, savedInstanceState)
    }

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appColoringManager.coloringUpdates.observe(viewLifecycleOwner, ::applyColoring)
        viewModel.states.observe(viewLifecycleOwner, ::renderState)
    }

    protected open fun applyColoring(coloring: Coloring) {
        // No coloring support by default
    }

    private fun renderState(state: S) {
        Logger.debug("Rendering state: $state")
        state.errorMessage?.let {
            showError(it)
        }
        renderContent(state)
    }
}
