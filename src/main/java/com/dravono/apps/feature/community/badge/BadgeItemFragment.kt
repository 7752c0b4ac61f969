/*
 * Shows one badge page, with an image loaded from the badge URL and the badge's code and name.
 * newInstance packs the three values into the arguments. The URL is required, while the code and
 * name may be null. Each value is read lazily from the arguments on first use in onViewCreated, so
 * changing the arguments after that has no effect.
 */
package com.dravono.apps.feature.community.badge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravono.apps.core.common.getRequiredString
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.bindText as bind
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.community.databinding.FragmentBadgeItemBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class BadgeItemFragment : Hilt_BadgeItemFragment() {

    private var binding: FragmentBadgeItemBinding by viewBindingDelegate()
    /**
     * The URL is the only argument read with the required-string helper, matching newInstance's
     * non-null parameter.
     */
    private val badgeUrl by lazy { requireArguments().getRequiredString(KEY_BADGE_URL) }
    private val badgeCode by lazy { requireArguments().getString(KEY_BADGE_CODE) }
    private val badgeName by lazy { requireArguments().getString(KEY_BADGE_NAME) }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return FragmentBadgeItemBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.badgeImage.loadImage(badgeUrl)
        // A null code is assigned directly and shows as empty text.
        binding.badgeCodeText.text = badgeCode
        // The name goes through the bindText helper, not plain text assignment as the code does.
        binding.badgeCodeNameText.bind(badgeName)
    }

    companion object {
        private const val KEY_BADGE_URL = "badge_url"
        private const val KEY_BADGE_CODE = "badge_code"
        private const val KEY_BADGE_NAME = "badge_name"

        @JvmStatic
        fun newInstance(badgeUrl: String, badgeCode: String?, badgeName: String?) =
            BadgeItemFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_BADGE_URL, badgeUrl)
                    putString(KEY_BADGE_CODE, badgeCode)
                    putString(KEY_BADGE_NAME, badgeName)
                }
            }
    }
}
