/*
 * Shows a confirmation dialog whose title, message, button label and ConfirmationAction come from
 * the arguments Bundle that create() fills. onViewCreated wires the close and confirm buttons,
 * fills the texts from those arguments, and starts an asynchronous load of a Lottie asset that
 * plays in an endless loop once it arrives. Confirming dismisses the dialog and passes the stored
 * ConfirmationAction to the host activity through Callbacks, which is held only between onAttach
 * and onDetach.
 */
package com.dravono.apps.core.ui.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.databinding.FragmentDialogLoginConfirmationBinding
import config.AppConfig
import app.confirmation.ConfirmationAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.R

@AndroidEntryPoint
class BrandedConfirmationDialogFragment : Hilt_BrandedConfirmationDialogFragment() {

    @Inject
    lateinit var injectedDependency: AppConfig
    @Inject
    lateinit var coreUINavigator: CoreUINavigator

    private var callbacks: Callbacks? = null

    /**
     * Set in createContentView, so it is only usable while the fragment's view exists.
     */
    private var binding: FragmentDialogLoginConfirmationBinding by viewBindingDelegate()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogLoginConfirmationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Callbacks; any other activity makes this cast throw
        // ClassCastException when the fragment attaches.
        callbacks = activity as Callbacks
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference here means a confirm click after detach reaches no activity,
        // because onAcceptClick uses a safe call.
        callbacks = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // close confirmation dialog fragment
        binding.closeButton.setOnClickListener(::dismissOnClick)

        // configure "confirm button"
        binding.confirmButton.setOnClickListener(::onAcceptClick)

        // configure lottie animation, looping forever
        binding.animationView.setRepeatCount(ValueAnimator.INFINITE)

        // set animation file and apply it using LottieListener
        LottieCompositionFactory
            .fromAsset(context, getString(R.string.confirmationAnimation))
            .addListener(::onAnimationLoaded)

        // Keys missing from the Bundle yield null from getString, which leaves the views with
        // empty text; create() always supplies all three.
        requireArguments().let {
            binding.titleTextView.text = it.getString(KEY_TITLE)
            binding.messageTextView.text = it.getString(KEY_MESSAGE)
            binding.confirmButton.text = it.getString(KEY_ACTION_BUTTON)
        }
    }

    //Add lottie animation to fragment
    private fun onAnimationLoaded(composition: LottieComposition?) {
        // A null composition means the asset did not load, so the animation view stays empty and
        // nothing is played.
        if (composition != null) {
            binding.animationView.setComposition(composition)
            binding.animationView.playAnimation()
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onAcceptClick(view: View) {
        dismiss()
        // requireNotNull throws IllegalArgumentException when the arguments hold no KEY_MODE
        // value, for instance if the fragment was built without create().
        callbacks?.onAcceptButtonClicked(mode = requireNotNull(requireArguments().getParcelable(KEY_MODE)))
    }

    /**
     * The hosting activity implements this to learn which ConfirmationAction the user accepted.
     */
    interface Callbacks {
        fun onAcceptButtonClicked(mode: ConfirmationAction)
    }

    companion object {
        // keys used by arguments to set up the state of the fragment
        private const val KEY_TITLE = "key_title"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_ACTION_BUTTON = "key_action_button"
        private const val KEY_MODE = "key_mode"

        /**
         * Stores every display value and the action in the arguments Bundle, which onViewCreated
         * and onAcceptClick read back later.
         */
        fun create(
            title: String,
            message: String,
            actionButtonText: String,
            mode: ConfirmationAction
        ): BrandedConfirmationDialogFragment =
            BrandedConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_ACTION_BUTTON, actionButtonText)
                    putParcelable(KEY_MODE, mode)
                }
            }
    }
}
