/*
 * Shows a list of image Uris as a full-screen dialog with a swipeable pager and a tab strip.
 * create stores the Uris, start position and title as arguments. onAttach loads the Uris into a
 * fragment-owned adapter, onViewCreated attaches that adapter to the pager and tabs, and onStart
 * sizes and colors the dialog window. Clicking an item or the back button closes the dialog.
 */
package com.dravono.apps.core.ui.utils.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import theme.Coloring
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.databinding.FragmentImageCarouselBinding
import com.dravono.apps.core.ui.utils.attachTabs
import com.dravono.apps.core.ui.utils.getColor
import dagger.hilt.android.AndroidEntryPoint
import res.ColorRes

@AndroidEntryPoint
class ImageCarouselFragment : Hilt_ImageCarouselFragment() {
    /**
     * ClearAdapterAction is handed to the binding delegate; it sets the pager's adapter to null,
     * detaching the adapter, which outlives each view, from that pager.
     */
    private var binding: FragmentImageCarouselBinding by viewBindingDelegate(ClearAdapterAction)

    private val adapter = ImageCarouselAdapter()

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // The pages bind with the adapter's coloring, which is null until it is given here.
        adapter.applyColoring(coloring)

        binding.tabLayout.setSelectedTabIndicatorColor(coloring.primaryColor)
    }


    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageCarouselBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // retrieve list of uris given as arguments
        @Suppress("UNCHECKED_CAST")
        val uris = requireArguments().getSerializable("uris") as List<Uri>
        adapter.setItems(uris)
        adapter.setOnItemClickListener { _, _ -> dismiss() }


    }

    override fun onStart() {
        super.onStart()
        // Returns early when detached; dialog is null unless the fragment is shown as a dialog,
        // and each window call below is then skipped.
        val context = context ?: return

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(getColor(context, ColorRes.carouselBackground)))
        // Clearing FLAG_FULLSCREEN lets the status bar show over the full-size window.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = arguments?.getString("title")

        binding.viewPager.adapter = adapter
        // Keeps two pages built on each side of the current one. The jump below is unanimated, and
        // a missing initial_position gives 0.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setCurrentItem(requireArguments().getInt("initial_position"), false)
        binding.tabLayout.attachTabs(binding.viewPager) { tab, position ->
            tab.customView = adapter.createPageView(tab.view, position)
        }
        binding.backButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private object ClearAdapterAction : (FragmentImageCarouselBinding) -> Unit {
        override fun invoke(binding: FragmentImageCarouselBinding) {
            binding.viewPager.adapter = null
        }
    }

    companion object ImageCarouselFactory {
        fun create(uris: List<Uri>, initialPosition: Int, title: String): ImageCarouselFragment {
            val fragment =  ImageCarouselFragment()
            fragment.arguments = bundleOf("uris" to uris, "initial_position" to initialPosition, "title" to title)

            return fragment
        }

    }



}
