/*
 * Shows one image from a Uri in a full-screen dialog with a transparent background. create puts
 * the Uri and a load-optimization flag into the arguments, and the lazy properties read them back
 * on first use. onViewCreated then loads the image by the path the scheme and flag choose. The
 * back button dismisses the dialog; touching outside does not.
 */
package com.dravono.apps.core.ui.utils.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.databinding.FragmentDialogImageBinding
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.loadUnoptimizedImage
import dagger.hilt.android.AndroidEntryPoint
import app.res.Drawables

@AndroidEntryPoint
class ImageDialogFragment : Hilt_ImageDialogFragment() {
    private var binding: FragmentDialogImageBinding by viewBindingDelegate()

    private val uri: Uri by lazy {
        // Throws when the arguments lack a Uri under key_uri, so the fragment has to be built
        // through create.
        requireArguments().getParcelable<Uri>("key_uri")!!
    }

    private val optimizeLoad: Boolean by lazy {
        // Defaults to true when the key is absent, matching the default of create.
        requireArguments().getBoolean("key_optimize_load", true)
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogImageBinding.inflate(inflater, container, false)

        return binding.root
    }



    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A transparent window background leaves only the layout's own background behind the
        // image.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // remote images are loaded from the network, anything else is set directly
        if (uri.scheme?.startsWith("http") == true) {
            // The flag matters only for network Uris; local ones ignore it.
            if (optimizeLoad) {
                binding.image.loadOptimizedImage(uri.toString(), placeholder = Drawables.imagePlaceholder)
            } else {
                binding.image.loadUnoptimizedImage(uri.toString(), placeholder = Drawables.imagePlaceholder)
            }
        } else {
            binding.image.setImageURI(uri)
        }

        binding.backButton.setOnClickListener { dismiss() }
    }

    companion object ImageDialogFactory {
        fun create(sourceUri: Uri, optimizeLoad: Boolean = true): ImageDialogFragment {
            val fragment =  ImageDialogFragment()
            fragment.arguments = bundleOf("key_uri" to sourceUri, "key_optimize_load" to optimizeLoad)

            return fragment
        }

    }

}
