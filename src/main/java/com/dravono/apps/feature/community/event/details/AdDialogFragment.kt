/*
 * Shows a full-screen advertisement dialog built from an Advertisement parcelled into its
 * arguments by newInstance. Once the view exists, the image loads, the learn-more and skip buttons
 * slide in from the bottom after one second, and a five-second timer dismisses the dialog if it is
 * still showing. Tapping the button or the image records a click event and an elapsed-time event,
 * opens an exhibitor profile or a link depending on the ad subtype, and then dismisses. Skip
 * records only the elapsed time. Both timers share one main-looper Handler, and onDestroyView
 * clears its callbacks.
 */
package com.dravono.apps.feature.community.event.details

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.transition.Slide
import androidx.transition.TransitionManager
import kotlin.lazy
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.getColorRes
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.tracking.DravonoAnalytics
import com.dravono.apps.tracking.event.AdvertisementEventSource
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import app.event.BookmarkContext
import javax.inject.Inject
import resources.AnimationResources
import resources.ColorResources
import com.dravono.apps.feature.community.databinding.DialogAdvertisementBinding
import yd.Advertisement
import yd.ExhibitorAdvertisement
import yd.LinkAdvertisement
import com.dravono.apps.core.ui.utils.LinkNavigator

@AndroidEntryPoint
class AdDialogFragment : Hilt_AdDialogFragment() {

    @Inject
    lateinit var dravonoAnalytics: DravonoAnalytics

    @Inject
    lateinit var navigator: CommunityNavigator

    /**
     * Resolved on first access. requireArguments throws if no arguments were set, require throws
     * if the key is absent, and requireNotNull throws if the stored value is null or not an
     * Advertisement.
     */
    private val advertisement: Advertisement by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(ARGUMENT_ADVERTISEMENT))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above, the typed overload checks the class. Older versions use the
                // deprecated untyped call.
                bundle.getParcelable(ARGUMENT_ADVERTISEMENT, Advertisement::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Advertisement>(ARGUMENT_ADVERTISEMENT)
            }
        )
    }

    private var binding: DialogAdvertisementBinding by viewBindingDelegate()

    /**
     * Posts both the one-second reveal and the five-second expiry, so clearing it in onDestroyView
     * cancels whichever has not run yet.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        binding.learnMore.backgroundTintList = ColorStateList.valueOf(coloring.color)
        // With SRC_OVER, the theme colour is composited over the button's own background instead
        // of replacing it.
        binding.learnMore.backgroundTintMode = PorterDuff.Mode.SRC_OVER
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogAdvertisementBinding.inflate(inflater, container, false).also {
            // The dialog may not exist yet, in which case the safe calls skip setting the window
            // animations.
            dialog?.window?.attributes?.windowAnimations = AnimationResources.dialogWindowAnimations
            binding = it
        }.root

    private fun openExhibitorProfile(exhibitorId: String, eventId: String) {
        // The exhibitor screen is opened in an event context with a fixed Unbookmarked state.
        val bookmarkContext = BookmarkContext.EventContext(eventId = eventId, bookmark = BookmarkState.Unbookmarked)
        startActivity(navigator.createExhibitorsActivityIntent(requireContext(), exhibitorId, bookmarkContext))
    }

    private fun onAdClicked() {
        // Subtypes other than exhibitor and link do nothing here, but the dialog is still
        // dismissed below.
        when (val ad = advertisement) {
            is ExhibitorAdvertisement -> {
                openExhibitorProfile(exhibitorId = ad.exhibitorId, eventId = ad.eventId)
            }
            is LinkAdvertisement -> {
                LinkNavigator.openLink(this, ad.url)
            }
            else -> {}
        }
        dismiss()
    }

    private fun bindClickListeners() {
        // Captured when the listeners are bound in onViewCreated, so durations count from view
        // creation. For example, a tap 3.2 s later reports 3200, which includes the second before
        // the buttons appear.
        val start = System.currentTimeMillis()

        binding.learnMore.setOnClickListener {
            val endTime = System.currentTimeMillis()
            val source = AdvertisementEventSource.LEARN_MORE

            dravonoAnalytics.trackAdvertisementClick(
                eventId = advertisement.eventId,
                advertisementId = advertisement.advertisementId,
                eventSource = source
            )
            dravonoAnalytics.trackAdvertisementDuration(
                eventId = advertisement.eventId,
                advertisementId = advertisement.advertisementId,
                eventSource = source,
                durationInMillis = endTime - start
            )

            onAdClicked()
        }

        binding.image.setOnClickListener {
            val endTime = System.currentTimeMillis()
            val source = AdvertisementEventSource.IMAGE

            dravonoAnalytics.trackAdvertisementClick(
                eventId = advertisement.eventId,
                advertisementId = advertisement.advertisementId,
                eventSource = source
            )
            dravonoAnalytics.trackAdvertisementDuration(
                eventId = advertisement.eventId,
                advertisementId = advertisement.advertisementId,
                eventSource = source,
                durationInMillis = endTime - start
            )

            onAdClicked()
        }

        // Skip sends no click event, only a duration event, and then closes the dialog.
        binding.skip.setOnClickListener {
            val endTime = System.currentTimeMillis()
            val source = AdvertisementEventSource.SKIP

            dravonoAnalytics.trackAdvertisementDuration(
                eventId = advertisement.eventId,
                advertisementId = advertisement.advertisementId,
                eventSource = source,
                durationInMillis = endTime - start
            )

            dialog?.dismiss()
        }
    }

    private fun animateAdIn() {
        val slide = Slide(Gravity.BOTTOM).apply {
            // The slide lasts 600 ms and animates only the two buttons.
            duration = 600
            addTarget(binding.learnMore)
            addTarget(binding.skip)
        }

        // The buttons are revealed 1000 ms after view creation, leaving about 4 s before the
        // expiry timer fires.
        mainHandler.postDelayed({ revealAd(slide) }, 1_000)
    }

    private fun revealAd(transition: Slide) {
        // Must be called before the visibility changes so that the transition captures and
        // animates them.
        TransitionManager.beginDelayedTransition(binding.container, transition)
        binding.learnMore.isVisible = true
        binding.skip.isVisible = true
    }

    private fun onAdExpired() {
        // Tracking and dismissal happen only if the dialog is still on screen when the timer
        // fires.
        if (dialog?.isShowing == true) {
            // Reports the fixed timer length rather than a measured time, so it always equals the
            // 5000 ms delay posted in onViewCreated.
            dravonoAnalytics.trackAdvertisementDuration(
                eventId = advertisement.eventId,
                advertisementId = advertisement.advertisementId,
                eventSource = AdvertisementEventSource.EXPIRED,
                durationInMillis = 5_000L
            )
            dialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every pending callback, so neither the reveal nor the expiry runs after the view
        // is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // If the fragment is detached there is no context for the colour lookup, so all window
        // setup is skipped.
        val context = context ?: return

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Touches outside the content do not close the dialog, so it closes only through the
        // buttons, the timer or a normal cancel.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                getColorRes(
                    context = context,
                    color = ColorResources.dialogBackground
                )
            )
        )

        // Clearing FLAG_FULLSCREEN lets the status bar show even though the window fills the
        // screen.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.image.loadImage(advertisement.imageUrl)

        animateAdIn()
        bindClickListeners()

        // Expiry is scheduled after the listeners exist, five seconds after view creation.
        mainHandler.postDelayed({ onAdExpired() }, 5_000)
    }

    companion object AdDialogFragmentFactory {
        private const val ARGUMENT_ADVERTISEMENT = "key_advertisement"

        /**
         * Stores the ad in the arguments bundle so it can be read back lazily through
         * ARGUMENT_ADVERTISEMENT.
         */
        fun newInstance(advertisement: Advertisement): AdDialogFragment =
            AdDialogFragment().apply {
                arguments = createArguments(advertisement)
            }

        private fun createArguments(advertisement: Advertisement): Bundle =
            Bundle().apply {
                putParcelable(ARGUMENT_ADVERTISEMENT, advertisement)
            }
    }
}
