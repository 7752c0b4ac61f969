/*
 * Supplies a ViewPager2 with one fragment per onboarding page, taken from a mutable list that the
 * caller passes in. Each position creates a new fragment for the page enum at that index. addPage
 * appends a page and refreshes the whole adapter so the pager shows the extra page.
 */
package com.dravono.apps.legacy.phone

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravono.apps.legacy.unboarding.PasswordOnboardingFragment
import com.dravono.apps.legacy.unboarding.PhotoOnboardingFragment
import com.dravono.apps.legacy.unboarding.ProfileOnboardingFragment
import onboarding.OnboardingPage

class OnboardingPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val pages: MutableList<OnboardingPage>,
) : FragmentStateAdapter(fragmentActivity) {

    fun addPage(page: OnboardingPage) {
        // The list is the caller's own object and is not copied here, so changes made to it
        // elsewhere also change the item count.
        pages.add(page)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment =
        when (pages[position]) {
            OnboardingPage.PASSWORD_SET -> PasswordOnboardingFragment.newInstance()
            OnboardingPage.PROFILE_SET -> ProfileOnboardingFragment.newInstance()
            OnboardingPage.PHOTO_SET -> PhotoOnboardingFragment.newInstance()
        }
}
