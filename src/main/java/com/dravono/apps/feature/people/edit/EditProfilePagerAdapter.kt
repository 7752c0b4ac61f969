/*
 * Supplies ViewPager2 with the profile editor's pages and the title of each one. The order of the
 * sections list passed in at construction fixes the order of the pages. getPageTitle and
 * createFragment test the position in the same way, so each page's title and fragment match.
 * createFragment gives each page the titles of the positions on either side of it, or null at the
 * first and last page. getFragment finds a page that has already been created by its tag in the
 * fragment manager.
 */
package com.dravono.apps.feature.people.edit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.form.field.CustomFieldsSectionKey
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.edit.fragment.EditBioFragment
import com.dravono.apps.feature.people.edit.fragment.EditContactDetailsFragment
import com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment
import com.dravono.apps.feature.people.edit.fragment.EditFragment
import com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment
import com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment

/**
 * The profile editor's pages: general info and bio first, then one page for each custom field
 * section, then contact details and social media. Each page's buttons name the pages beside it.
 */
class EditProfilePagerAdapter(
    private val strings: StringResourceProvider,
    private val sections: List<CustomFieldsSectionKey>,
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * For example, three sections give seven pages at positions 0 to 6.
     */
    override fun getItemCount() = FIXED_PAGES + sections.size

    /**
     * With three sections, positions 2 to 4 are the sections, 5 is contact details because 5 - 2
     * equals 3, and 6 is social media. Any position past the end also falls through to the social
     * media title.
     */
    fun getPageTitle(position: Int): String = when {
        position == 0 -> strings.getString(R.string.edit_profile_general_info)
        position == 1 -> strings.getString(R.string.edit_profile_bio)
        position - 2 < sections.size -> sections[position - 2].title
        position - 2 == sections.size -> strings.getString(R.string.edit_profile_contact_details)
        else -> strings.getString(R.string.edit_profile_social_media)
    }

    /**
     * Here the position is checked against itemCount, so the first page has no previous title and
     * the last page has no next one.
     */
    private fun titleOrNull(position: Int) = if (position in 0 until itemCount) getPageTitle(position) else null

    /**
     * The branches must stay in step with getPageTitle's, or a page's neighbours would name the
     * wrong pages.
     */
    override fun createFragment(position: Int): Fragment {
        val prev = titleOrNull(position - 1)
        val next = titleOrNull(position + 1)
        return when {
            position == 0 -> EditGeneralInfoFragment.newInstance(prev, next)
            position == 1 -> EditBioFragment.newInstance(prev, next)
            position - 2 < sections.size -> EditCustomFieldsFragment.newInstance(sections[position - 2], prev, next)
            position - 2 == sections.size -> EditContactDetailsFragment.newInstance(prev, next)
            else -> EditSocialMediaFragment.newInstance(prev, next)
        }
    }

    /** The page's fragment once FragmentStateAdapter has added it (tagged "f" + item id). */
    fun getFragment(position: Int): EditFragment? =
        fragmentManager.findFragmentByTag("f${getItemId(position)}") as? EditFragment

    /**
     * Counts general info, bio, contact details and social media. Adding or removing a fixed page
     * means changing this count and the branches in both when expressions.
     */
    private companion object {
        const val FIXED_PAGES = 4
    }
}
