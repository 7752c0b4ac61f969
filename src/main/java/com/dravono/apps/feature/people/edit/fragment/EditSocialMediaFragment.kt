/*
 * Shows a profile's social-media handles in one text field per supported network and writes every
 * change back to the shared profile. onViewCreated configures the previous/next buttons from the
 * fragment arguments, fills the fields from the profile held by the communicator, and then
 * attaches debounced text listeners. Each listener firing rebuilds the whole social-media list
 * from all fields and emits a copied profile through the same communicator. Coloring is pushed to
 * the fields and the navigation buttons through applyColoring.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import theme.Coloring
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import androidx.core.view.children
import com.dravono.apps.feature.people.databinding.FragmentEditSocialMediaBinding
import com.dravono.apps.feature.people.edit.EditProfileCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import app.socialmedia.SocialMedia
import app.socialmedia.SocialMediaType

/**
 * Hilt injects communicator, which must be set before populateLinks reads from it in
 * onViewCreated.
 */
@AndroidEntryPoint
class EditSocialMediaFragment : Hilt_EditSocialMediaFragment(), EditFragment {

    /**
     * Set by the host; while it is null, navigation clicks are silently ignored because of the
     * safe calls.
     */
    override var callbacks: EditFragmentCallbacks? = null

    /**
     * Assigned in onCreateView; every other method reads it, so they must run only after the view
     * exists.
     */
    private var binding: FragmentEditSocialMediaBinding by viewBindingDelegate()
    @Inject lateinit var communicator: EditProfileCommunicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditSocialMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing title both empties the label and hides the button, so newInstance stores blank
        // titles after nullIfBlank.
        binding.navNext.buttonText.value = requireArguments().getString("next_page").orEmpty()
        binding.navNext.visibility =
            if (requireArguments().getString("next_page") == null) View.GONE else View.VISIBLE
        binding.navNext.setOnClickListener {
            callbacks?.onNextPage()
        }
        binding.navPrev.buttonText.value = requireArguments().getString("prev_page").orEmpty()
        binding.navPrev.visibility =
            if (requireArguments().getString("prev_page") == null) View.GONE else View.VISIBLE
        binding.navPrev.setOnClickListener {
            callbacks?.onPrevPage()
        }

        // Filling runs before the listeners are attached, so the initial setText calls cannot
        // trigger a save.
        populateLinks()

        // Attaching is deferred to a later message on this thread's queue, after the current view
        // setup finishes.
        Handler().post {
            attachTextListeners(view, this)
        }
    }

    private fun populateLinks() {
        // A null list leaves every field untouched; when a type appears twice, the later entry's
        // text wins because setText replaces the field's text.
        val socialMedia = communicator.getProfile().socialMedia
        socialMedia?.forEach { socialLink ->
            when (socialLink.type) {
                SocialMediaType.SKYPE -> binding.skype.setText(socialLink.profileId)
                SocialMediaType.LINKED_IN_PERSONAL -> binding.linkedIn.setText(socialLink.profileId)
                SocialMediaType.GITHUB -> binding.github.setText(socialLink.profileId)
                SocialMediaType.YOUTUBE -> binding.youtube.setText(socialLink.profileId)
                SocialMediaType.TWITTER -> binding.twitter.setText(socialLink.profileId)
                SocialMediaType.INSTAGRAM -> binding.instagram.setText(socialLink.profileId)
                SocialMediaType.FACEBOOK -> binding.facebook.setText(socialLink.profileId)
                SocialMediaType.FLICKR -> binding.flickr.setText(socialLink.profileId)
                SocialMediaType.PINTEREST -> binding.pinterest.setText(socialLink.profileId)
                SocialMediaType.SOUNDCLOUD -> binding.soundcloud.setText(socialLink.profileId)
                SocialMediaType.TUMBLR -> binding.tumblr.setText(socialLink.profileId)
                SocialMediaType.VIMEO -> binding.vimeo.setText(socialLink.profileId)
                SocialMediaType.DRIBBBLE -> binding.dribbble.setText(socialLink.profileId)
                SocialMediaType.FOURSQUARE -> binding.foursquare.setText(socialLink.profileId)
                else -> Logger.log("Unsupported social network: $socialLink")
            }
        }
    }

    /**
     * Builds the list in a fixed field order, with at most one entry per field; fields whose text
     * ends up null are dropped by listOfNotNull. For example, if only github holds "octo", the
     * list is [SocialMedia("octo", GITHUB)].
     */
    private fun saveSocialLinks() {
        val list = listOfNotNull(
            binding.dribbble
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.DRIBBBLE) },
            binding.facebook
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.FACEBOOK) },
            binding.flickr
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.FLICKR) },
            binding.foursquare
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.FOURSQUARE) },
            binding.github
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.GITHUB) },
            binding.instagram
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.INSTAGRAM) },
            binding.linkedIn
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.LINKED_IN_PERSONAL) },
            binding.pinterest
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.PINTEREST) },
            binding.skype
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.SKYPE) },
            binding.soundcloud
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.SOUNDCLOUD) },
            binding.tumblr
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.TUMBLR) },
            binding.twitter
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.TWITTER) },
            binding.vimeo
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.VIMEO) },
            binding.youtube
                .getTextWithoutPrefix()
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialMediaType.YOUTUBE) }
        )
        // Replaces the profile's whole list, so entries of types without a field (logged in
        // populateLinks) are lost on the first save. An empty list is passed through nullIfEmpty
        // before it is stored.
        communicator.emitProfile(
            communicator.getProfile()
                .copy(socialMedia = list.nullIfEmpty())
        )
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        (view as? ViewGroup)?.apply {
            // Only direct children of the root view are visited, so an EditText nested inside
            // another group is not colorized.
            children.forEach { child ->
                if (child is EditText) {
                    ColoringUtils.colorize(child, coloring)
                }
            }
        }
        // Both navigation buttons take the primary color whether or not they are visible.
        arrayOf(binding.navNext, binding.navPrev).forEach {
            it.activeColor.value = coloring.primary
        }
    }

    companion object {
        /**
         * Titles are stored under the same keys that onViewCreated reads, which ties their
         * visibility to these arguments.
         */
        fun newInstance(prevPage: String?, nextPage: String?) =
            EditSocialMediaFragment().apply {
                arguments = bundleOf(
                    "prev_page" to prevPage.nullIfBlank(),
                    "next_page" to nextPage.nullIfBlank()
                )
            }

        // Saves the links once the user has stopped typing in any field.
        private fun attachTextListeners(view: View, fragment: EditSocialMediaFragment) {
            (view as? ViewGroup)?.apply {
                // As in applyColoring, only EditTexts that are direct children of the root get a
                // listener.
                children.forEach { child ->
                    if (child is EditText) {
                        // Passes 1000 as the debounce interval, so typing in quick succession
                        // leads to one save rather than one per keystroke.
                        child.addDebouncedTextListener(1000) {
                            // Each trigger re-reads every field, so a change in any single field
                            // rewrites the complete list.
                            fragment.saveSocialLinks()
                        }
                    }
                }
            }
        }
    }
}
