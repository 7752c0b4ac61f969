/*
 * Shows one welcome page: a title, a description and a Lottie animation, all described by the
 * LottiePage passed in through newInstance. onViewCreated fills the texts, hooks the animator
 * listener to the animation view and starts loading the composition, which compositionListener
 * hands to the view once it arrives. When the animation ends, the fragment forwards that to
 * whatever callbacks the host has set at that moment. The host calls restartAnimation to play the
 * page again from the start.
 */
package com.dravono.apps.feature.login.welcome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.dravono.apps.core.ui.base.viewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLottiePagerBinding

@AndroidEntryPoint
class LottiePagerFragment: Hilt_LottiePagerFragment() {
    interface Callbacks {
        fun onAnimationEnd()
    }

    /**
     * Set and cleared by the host; while it is null, animation ends are ignored.
     */
    var callbacks: Callbacks? = null
    /**
     * Lazy, so it is read on first use, after newInstance has attached the arguments; it throws if
     * the argument is missing.
     */
    private val page: LottiePage by lazy { requireNotNull(requireArguments().getParcelable<LottiePage>(PAGE_DEFINITION_ARG)) }
    private var binding: FragmentLottiePagerBinding by viewBindingDelegate()
    private var compositionTask: LottieTask<LottieComposition>? = null


    /**
     * Runs when the load task finishes; a null result leaves the view without a composition.
     */
    private val compositionListener = LottieListener<LottieComposition> { result ->
        result?.let { binding.animationView.setComposition(it) }
    }
    /**
     * Registered once in onViewCreated, so every end of the animation reaches whatever callbacks
     * are set at that moment.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            callbacks?.onAnimationEnd()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLottiePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Picks the loader by subtype: an asset file resolves its path from a string resource first,
     * while a raw-resource file passes its id straight through.
     */
    private fun loadAnimation(animationFile: AnimationFile): LottieTask<LottieComposition> {
        return when(animationFile) {
            is AssetsAnimationFile -> LottieCompositionFactory.fromAsset(requireContext(), getString(animationFile.fileWithAnimationAssetsPathRes))
            is ResAnimationFile -> LottieCompositionFactory.fromRawRes(requireContext(), animationFile.fileWithAnimationRes)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listener stops a load that finishes after the view is gone from reaching
        // the released binding.
        compositionTask?.removeListener(compositionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both texts are optional; a null resource leaves the layout's own text in place.
        page.titleRes?.let { binding.titleView.setText(it) }
        page.descriptionRes?.let { binding.descriptionView.setText(it) }
        binding.animationView.addAnimatorListener(animatorListener)
        // The task is kept so that onDestroyView can remove the listener from it.
        compositionTask = loadAnimation(page.animationFile).apply { addListener(compositionListener) }
    }

    /**
     * Rewinds to the first frame and plays again; the host calls this each time the page is
     * selected.
     */
    fun restartAnimation() {
        binding.animationView.progress = 0f
        binding.animationView.duration
        binding.animationView.playAnimation()
    }

    companion object Factory {
        private const val PAGE_DEFINITION_ARG = "pageDefinition"

        /**
         * The page travels in the arguments bundle, so the fragment can rebuild it after being
         * recreated.
         */
        fun newInstance(lottiePage: LottiePage) = LottiePagerFragment().apply {
            arguments = createArguments(lottiePage)
        }

        private fun createArguments(lottiePage: LottiePage) = Bundle().also {
            it.putParcelable(PAGE_DEFINITION_ARG, lottiePage)
        }
    }
}
