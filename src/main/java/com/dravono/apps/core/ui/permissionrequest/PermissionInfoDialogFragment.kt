/*
 * Shows a full-screen dialog that explains why a permission is needed and lets the user go on or
 * put it off. newInstance stores the two callbacks in companion fields and puts the PermissionType
 * into the arguments bundle, which the lazy property reads back when the content is built.
 * createContentView turns that type into a rationale through the injected factory and renders it
 * with Compose. Both buttons dismiss the dialog before invoking their callback.
 */
package com.dravono.apps.core.ui.permissionrequest

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dravono.apps.core.ui.compose.theme.AppMaterialThemeCompose as AppMaterialTheme
import com.dravono.apps.core.ui.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import res.ColorRes
import permissions.PermissionRationaleFactory
import javax.inject.Inject

@AndroidEntryPoint
class PermissionInfoDialogFragment : Hilt_PermissionInfoDialogFragment() {

    @Inject
    lateinit var permissionDataConverter: PermissionRationaleFactory

    /**
     * Throws if the key is missing or its value is null, so the fragment only works when built
     * through newInstance or create. API 33 and later use the typed getParcelable overload; older
     * versions use the deprecated one.
     */
    private val permissionTypeLazy: PermissionType by lazy {
        val arguments = requireArguments()
        require(arguments.containsKey(KEY_PERMISSION_TYPE))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(KEY_PERMISSION_TYPE, PermissionType::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<PermissionType>(KEY_PERMISSION_TYPE)
            }
        )
    }

    /**
     * Compose state, so a coloring set in applyColoring recomposes the dialog; while it is null
     * the content uses the default coloring.
     */
    private val coloringState = mutableStateOf<Coloring?>(null)

    /**
     * Only POST_NOTIFICATION maps to a permission string, so for any other type the next button
     * just dismisses. The lint suppression covers POST_NOTIFICATIONS, a constant added in API 33.
     */
    @SuppressLint("InlinedApi")
    private fun requestNotificationPermission() {
        when (permissionTypeLazy) {
            PermissionType.POST_NOTIFICATION -> {
                requestPermissionCallback( Manifest.permission.POST_NOTIFICATIONS )
            }
            else -> Unit
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        coloringState.value = coloring
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        val permissionData = permissionDataConverter.createRationale(permissionTypeLazy)

        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // view detaching.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle))
        composeView.setContent {
            AppMaterialTheme {
                PermissionInfoDialogView(
                    permissionUiModel = permissionData,
                    appColor = coloringState.value ?: appColoringManager.defaultColoring(),
                    onNextButtonClick = {
                        dialog?.dismiss()
                        requestNotificationPermission()
                    },
                    onMaybeLaterButtonClick = {
                        dialog?.dismiss()
                        dismissCallback()
                    }
                )
            }
        }
        return composeView
    }

    /**
     * The dialog's window exists by this point, so it is made to fill the screen, to ignore taps
     * outside, and to paint the window background color.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ViewUtils.getColor(requireContext(), ColorRes.windowBackground)))
    }

    companion object {
        private const val KEY_PERMISSION_TYPE = "KEY_PERMISSION_TYPE"

        /**
         * Held in the companion, so each newInstance call replaces the callbacks that every
         * instance then invokes.
         */
        private var requestPermissionCallback: (permission: String) -> Unit = {}

        private var dismissCallback: () -> Unit = {}

        fun newInstance(
            permissionType: PermissionType,
            onRequestSinglePermission: (permission: String) -> Unit = {},
            onDismissDialogListener: () -> Unit = {},
        ): PermissionInfoDialogFragment {
            requestPermissionCallback = onRequestSinglePermission
            dismissCallback = onDismissDialogListener
            return PermissionInfoDialogFragment().apply {
                arguments = toBundle(permissionType)
            }
        }

        /**
         * The permission callback fires from the next button and the dismiss callback from the
         * maybe-later button.
         */
        fun create(
            screen: PermissionInfoScreen,
            onOkSelected: (permission: String) -> Unit = {},
            onCancelSelectedOrDismiss: () -> Unit = {},
        ): PermissionInfoDialogFragment = newInstance(screen, onOkSelected, onCancelSelectedOrDismiss)

        private fun toBundle(permissionType: PermissionType): Bundle {
            return Bundle().apply {
                putParcelable(KEY_PERMISSION_TYPE, permissionType)
            }
        }
    }
}
