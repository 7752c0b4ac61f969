/*
 * Base for screens that draw view-model states, hand authentication prompts to the host activity
 * and recolor themselves when the app coloring changes. When the view is created it observes
 * coloring updates, view-model events and states, all tied to the view lifecycle. Each state is
 * logged, its error message is shown if it is a ViewState, and it is stored in state. It then
 * passes down through renderContent, render and onViewStateChanged, so a subclass can override
 * whichever level it needs. Disposables live in two bags: one cleared with the view, one cleared
 * in onDestroy.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.applyToolbarColoring
import com.dravono.apps.core.ui.utils.showToast
import coloring.AppColoringManager
import theme.Coloring
import disposables.DisposableBag
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import logging.Logger

abstract class MvvmFragment<S : Any, out VM : BaseViewModel<S>> : Fragment(), ColoringStorage {

    @Inject
    lateinit var appColoringManager: AppColoringManager

    @Inject
    lateinit var coreUINavigator: CoreUINavigator

    private val destroyDisposables = DisposableBag()
    private val viewDisposables = DisposableBag()
    private val coloringListeners = mutableListOf<(Coloring) -> Unit>()
    /**
     * Created on first access, and onStart runs once right after creation.
     */
    protected val viewModel by lazy {
        createViewModel().apply { onStart() }
    }

    /**
     * Null unless the host activity is an MvvmActivity.
     */
    open val toolbar: Toolbar? get() = (activity as? MvvmActivity<*, *>)?.toolbar

    open fun isToolbarEnabled() = false

    abstract fun createViewModel(): VM
    /** Shows [state]; screens that only react to state changes give [onViewStateChanged] instead. */
    open fun renderContent(state: S) = render(state)

    open fun render(state: S) = onViewStateChanged(state)

    open fun onViewStateChanged(viewState: S) {}

    override fun getCurrentColoring(): Coloring = appColoringManager.currentColoring

    open fun showError(errorMessage: String) {
        context?.showToast(errorMessage)
    }

    /**
     * Both bags are cleared before the superclass call, so subscriptions end before the fragment
     * itself finishes destroying.
     */
    override fun onDestroy() {
        destroyDisposables.clear()
        viewDisposables.clear()
        super.onDestroy()
    }

    /**
     * Only view-bound subscriptions end here, and the other bag outlives a view that is recreated,
     * for example when returning from the back stack.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appColoringManager.coloringUpdates.observe(viewLifecycleOwner, ::applyColoring)
        viewModel.eventData().observe(viewLifecycleOwner, ::handleEvent)
        viewModel.states.observe(viewLifecycleOwner, ::renderState)
    }

    protected fun Disposable.addToDestroyDisposables() = this.apply {
        destroyDisposables.add(this)
    }

    protected fun Disposable.addToViewDisposables() = this.apply {
        viewDisposables.add(this)
    }

    /** Kept while the view exists, or until `onDestroy` when added before the view. */
    protected fun addDisposable(disposable: Disposable): Disposable =
        if (view != null) disposable.addToViewDisposables() else disposable.addToDestroyDisposables()

    /**
     * JvmName avoids a clash with the extension of the same name, which compiles to an identical
     * JVM signature.
     */
    @JvmName("keepViewDisposable")
    protected fun addToViewDisposables(disposable: Disposable) = disposable.addToViewDisposables()

    /**
     * The helpers below forward login and registration prompts. Access denied starts the
     * navigator's activity directly, and requireContext throws if the fragment is detached.
     */
    private fun handleEvent(event: AuthPromptEvent) {
        when (event) {
            is AuthPromptEvent.ShowLoginInfoPrompt -> {
                showLoginDialog(event.eventId)
            }

            is AuthPromptEvent.ShowEventRegistrationInfoPrompt -> {
                showEventRegistrationDialog(event.mode)
            }

            is AuthPromptEvent.StartLoginProcess -> {
                startLogin(event.eventId)
            }

            is AuthPromptEvent.StartRegistrationProcess -> {
                startRegistration(event.mode)
            }

            is AuthPromptEvent.ShowAccessDeniedPrompt -> {
                startActivity(coreUINavigator.createEventAccessDeniedActivity(requireContext()))
            }
        }
    }

    protected open fun applyColoring(coloring: Coloring) {
        coloringListeners.forEach { listener -> listener.invoke(coloring) }
        // Only screens that implement ToolbarFragment recolor the toolbar, and they do so after
        // the listeners have run.
        if (this is ToolbarFragment) {
            toolbar?.setTitleTextColor(coloring.textColor)
            toolbar?.applyToolbarColoring(coloring)
        }
    }

    override fun registerForColorChange(listener: (Coloring) -> Unit) {
        coloringListeners.add(listener)
    }

    override fun unregisterForColorChange(listener: (Coloring) -> Unit) {
        coloringListeners.remove(listener)
    }

    private fun renderState(state: S) {
        Logger.debug("Rendering state: $state")
        (state as? ViewState)?.let {
            it.errorMessage?.let { errorMessage ->
                showError(errorMessage)
            }
        }
        // Stored before rendering so renderContent and its overrides can read state. Reading it
        // before the first state arrives throws.
        this.state = state
        renderContent(state)
    }

    protected lateinit var state: S

    /**
     * Each helper does nothing when the host activity is not a LoginAndRegistrationHandler.
     */
    private fun showEventRegistrationDialog(mode: RegistrationAction) {
        (activity as? LoginAndRegistrationHandler)?.showEventRegistrationDialog(mode)

    }

    private fun showLoginDialog(eventId: String?) {
        (activity as? LoginAndRegistrationHandler)?.showLoginDialog(eventId)
    }

    private fun startLogin(eventId: String?) {
        (activity as? LoginAndRegistrationHandler)?.handleLoginProcess(eventId)
    }

    private fun startRegistration(mode: RegistrationSource) {
        (activity as? LoginAndRegistrationHandler)?.handleRegistrationProcess(mode)
    }
}
