/*
 * Hosts a pager of profile editing pages and renders the profile update status from its view
 * model. onCreate reads a serialized EditableProfile from the intent and hands it to the
 * communicator, then starts the view model observing it. It then builds the pager from the
 * profile's section ids and moves to the page index in the intent. Each page that gets selected
 * has its EditFragment wired back to this activity for next and previous navigation, and its title
 * is shown. Intents must come from the companion builders, which put the profile and the initial
 * page index into the intent.
 */
package com.dravono.apps.feature.people.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.makeSnackbar
import com.dravono.apps.core.ui.utils.rootView
import com.dravono.apps.core.ui.utils.tintSnackbar
import com.dravono.apps.core.ui.utils.contextColor
import com.dravono.apps.feature.people.PeopleDrawables
import com.dravono.apps.feature.people.TagColorIds
import com.dravono.apps.feature.people.edit.ProfileUpdateState as EditProfileViewState
import com.dravono.apps.feature.people.edit.ProfileUpdateState.Status as UpdateStatus
import com.dravono.apps.feature.people.edit.fragment.EditFragment
import com.dravono.apps.feature.people.edit.fragment.EditFragmentCallbacks
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityEditProfileBinding
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileActivity :
	Hilt_EditProfileActivity<EditProfileViewState, EditProfileViewModel>(),
	EditFragmentCallbacks {

	@Inject lateinit var communicator: EditProfileCommunicator
	@Inject lateinit var stringResourceProvider: StringResourceProvider

	/**
	 * Kept so that a later render with a non-error status can dismiss the error snackbar.
	 */
	private var currentSnackbar: Snackbar? = null

	private val bindingDelegate = ActivityViewBindingDelegate(this, ActivityEditProfileBinding::inflate)
	private val binding: ActivityEditProfileBinding by bindingDelegate

	override fun createViewModel(): EditProfileViewModel {
		return ViewModelProvider(this).get(EditProfileViewModel::class.java)
	}

	override val toolbar: Toolbar
		get() = binding.toolbarView

	override fun render(state: EditProfileViewState) {
		TransitionManager.beginDelayedTransition(binding.toolbarView)
		val statusText = binding.statusText
		// The label is shown only while updating or just updated; any other status hides it.
		statusText.visibility = if (state.status in listOf(
                UpdateStatus.UPDATING, UpdateStatus.UPDATED)) {
			View.VISIBLE
		} else {
			View.GONE
		}
		if (state.status == UpdateStatus.UPDATING) {
			// Drops any pending hide from an earlier UPDATED state, so it cannot hide the
			// "updating" text. (No handler yet while a recreated activity renders its last state
			// in onStart, before its views are attached.)
			statusText.handler?.removeCallbacksAndMessages(null)
			statusText.text = getString(PeopleDrawables.updatingText)
		} else if (state.status == UpdateStatus.UPDATED) {
			statusText.text = getString(PeopleDrawables.updatedText)
			// Only the latest UPDATED render keeps a pending hide, so the label always stays for a
			// full 3000 ms after the most recent update.
			statusText.handler?.removeCallbacksAndMessages(null)
			statusText.postDelayed({ hideStatusText() }, 3000)
		}

		if (state.status == UpdateStatus.UPDATE_ERROR) {
			// The snackbar is indefinite, so it stays until the user retries or a non-error render
			// dismisses it.
			val snackbar = makeSnackbar(rootView(this),
                PeopleDrawables.updateErrorText, Snackbar.LENGTH_INDEFINITE)
				.setAction(PeopleDrawables.retryText) {
                    syncFromSnackbar(it)
                }
			currentSnackbar = tintSnackbar(snackbar, contextColor(this, TagColorIds.error))
			currentSnackbar?.show()
		} else {
			currentSnackbar?.dismiss()
		}
	}

	private fun hideStatusText() {
		TransitionManager.beginDelayedTransition(binding.toolbarView)
		val statusText = binding.statusText
		statusText.visibility = View.GONE
	}

	private fun syncFromSnackbar(view: View) {
		// Retry asks the view model to send the profile update again.
		viewModel.updateProfile()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		// A missing extra makes this non-null cast throw; intents built by the companion builders
		// always include the profile.
		val profile = intent.getSerializableExtra(EXTRA_PROFILE) as EditableProfile
		communicator.setProfile(profile)

		viewModel.observeProfileChanges(communicator)
		// Section ids are the keys of customFieldsBySection with nulls removed; a profile without
		// sections gives an empty list.
		val sectionIds = profile.getSections()?.customFieldsBySection?.keys?.filterNotNull()?.toList() ?: emptyList()
        val pagerAdapter = EditProfilePagerAdapter(stringResourceProvider, sectionIds, supportFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        // The offscreen limit is set to the item count, so pages stay created once built instead
        // of being recreated as the user swipes.
        binding.viewPager.offscreenPageLimit = pagerAdapter.itemCount
        val pageChangeCallback = PageChangeCallback(pagerAdapter)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
		// Set up the page that is shown before any page change is reported
		Handler(Looper.getMainLooper()).post { pageChangeCallback.onPageSelected(binding.viewPager.currentItem) }
		// The index comes from the intent and defaults to page 0 when absent.
		binding.viewPager.currentItem = intent.getIntExtra(EXTRA_PAGE, 0)
    }

	override fun onNextPage() {
		// ViewPager2 clamps the index to the adapter's range, so on the last page this leaves the
		// page unchanged.
		binding.viewPager.currentItem = binding.viewPager.currentItem + 1
	}

	override fun onPrevPage() {
		binding.viewPager.currentItem = binding.viewPager.currentItem - 1
	}

	inner class PageChangeCallback(private val adapter: EditProfilePagerAdapter) : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			super.onPageSelected(position)
			val fragment: EditFragment? = adapter.getFragment(position)
			// While the page's fragment does not exist yet, neither the callbacks nor the title
			// are set for that position.
			if (fragment == null) {
				return
			}
			fragment.callbacks = this@EditProfileActivity
			setTitle(adapter.getPageTitle(position))
		}
	}

	companion object {
		private const val EXTRA_PROFILE = "profile"
		private const val EXTRA_PAGE = "page"

		private fun calculateInitialPage(profile: EditableProfile, page: Int): Int {
			val numSectionCategories = profile.getSections()?.getSectionKeys()?.size ?: 0
			// Pages 0 and 1 come first, section pages start at index 2,
			// so later pages are shifted by the number of sections
			return if (page >= 2) {
				page + numSectionCategories
			} else page
		}

		private fun findSectionPage(profile: EditableProfile, sectionId: String): Int {
			var sectionIndex = -1
			profile.getSections()?.getSectionKeys()?.forEachIndexed { index, category ->
				if (sectionIndex < 0 && category.tagKey == sectionId) {
					sectionIndex = index
					return@forEachIndexed
				}
			}
			if (sectionIndex < 0) {
				// An unknown section id, or a profile with no sections, opens page 0.
				return 0
			}
			return sectionIndex + 2
		}

		fun createIntent(context: Context, profile: EditableProfile, page: Int): Intent {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra(EXTRA_PROFILE, profile)
            intent.putExtra(EXTRA_PAGE, calculateInitialPage(profile, page))
            return intent
        }

        fun createIntentForSection(context: Context, profile: EditableProfile, sectionId: String): Intent {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra(EXTRA_PROFILE, profile)
            intent.putExtra(EXTRA_PAGE, findSectionPage(profile, sectionId))
			return intent
        }
    }
}
