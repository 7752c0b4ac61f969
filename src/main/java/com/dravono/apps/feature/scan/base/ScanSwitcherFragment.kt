/*
 * Hosts the scan screen. It turns the allowed scan modes into tabs and shows the child scan
 * fragment for the chosen mode when camera permission is granted, or an empty state with a request
 * button when it is not. The chosen mode lives in currentMode, falls back to the navigation
 * argument, and survives recreation through the saved state. onViewCreated builds the toolbar and
 * tabs and draws the first screen. Each onResume rechecks the permission and redraws, which is how
 * permission results take effect.
 */
package com.dravono.apps.feature.scan.base

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ActivityUtils
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.core.ui.utils.format
import com.dravono.apps.core.ui.utils.setSubtitle
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.card.CardScanFragment
import com.dravono.apps.feature.scan.databinding.FragmentScanSwitchBinding
import com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment
import com.dravono.apps.feature.scan.utils.NoOpTabListener
import dagger.hilt.android.AndroidEntryPoint
import app.permissions2.SettingsPromptDialog
import theme.Coloring

@AndroidEntryPoint
internal class ScanSwitcherFragment : Hilt_ScanSwitcherFragment(), ToolbarFragment {

    private val args: ScanSwitcherFragmentArgs by lazy {
        ScanSwitcherFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Tab positions follow this list's order, so position 0 is QR code when both modes are
     * allowed; tabIndexOf and the tab listener both map through it.
     */
    private val tabModes: List<ScanMode> by lazy { args.availableModes.toModes() }

    private var binding by viewBindingDelegate { viewBinding: FragmentScanSwitchBinding ->
        viewBinding.tabs.removeAllTabs()
    }

    /**
     * Null until it is restored from saved state or set by a tab selection or showModeFragment; it
     * is read through getCurrentMode.
     */
    private var currentMode: ScanMode? = null

    /**
     * This flag is not written to the saved state, so a recreated fragment asks once more.
     */
    private var permissionRequested = false

    private fun updateTabs() {
        for (mode in tabModes) {
            binding.tabs.addTab(
                binding.tabs.newTab().setText(
                    when (mode) {
                        ScanMode.QR_CODE -> R.string.scan_tab_qr_code
                        ScanMode.CARD -> R.string.scan_tab_card
                    }
                )
            )
        }
    }

    private fun checkCameraPermission() {
        if (hasCameraPermission()) {
            showMode(getCurrentMode())
        } else {
            showEmptyState()
            // The permission is requested automatically only once per fragment instance
            if (!permissionRequested) {
                permissionRequested = true
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun getCurrentMode() = currentMode ?: args.mode

    /**
     * Throws IllegalStateException when the mode has no tab. For example, args.mode QR_CODE with
     * AvailableScanModes.Card gives tabModes [CARD], so indexOf returns -1.
     */
    private fun tabIndexOf(mode: ScanMode): Int =
        tabModes.indexOf(mode).also { check(it >= 0) { "no tab for this mode" } }

    /**
     * Builds a new child fragment on each call; showModeFragment calls it only when no fragment
     * with the mode's tag is found.
     */
    private fun ScanMode.toFragment(): Fragment = when (this) {
        ScanMode.QR_CODE -> QrCodeScanFragment.newInstance(
            eventName = args.eventName,
            eventId = args.eventId
        )
        ScanMode.CARD -> CardScanFragment.newInstance(
            communityId = args.communityId,
            eventId = args.eventId
        )
    }

    private fun AvailableScanModes.toModes(): List<ScanMode> = when (this) {
        AvailableScanModes.QrCodeAndCard -> listOf(ScanMode.QR_CODE, ScanMode.CARD)
        AvailableScanModes.Card -> listOf(ScanMode.CARD)
    }

    override val toolbar: Toolbar
        get() = binding.toolbarIncluded.toolbarView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        checkCameraPermission()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the mode as a Parcelable under currentTab; onViewCreated reads it back with the
        // same key.
        outState.putParcelable("currentTab", getCurrentMode())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            currentMode = savedInstanceState.getParcelable<ScanMode>("currentTab")
        }

        toolbar.title = getString(R.string.scan_title)
        val eventName = args.eventName
        // With an event name, the subtitle shows it in the event color after a two-space gap, with
        // an event icon; without one, no subtitle is set.
        val eventTitle = if (eventName != null) {
            eventName.format(
                toolbar.context,
                R.color.scan_event_title,
                spaceString = "  "
            )
        } else {
            null
        }
        if (eventTitle != null) {
            toolbar.setSubtitle(
                title = eventTitle,
                iconResId = R.drawable.ic_event
            )
        }

        val currentMode = getCurrentMode()
        // The tabs are built and the saved or argument mode is selected before the listener is
        // attached, so this initial selection does not call selectModeIfPermitted.
        updateTabs()
        binding.tabs.getTabAt(tabIndexOf(currentMode))?.select()
        binding.tabs.addOnTabSelectedListener(object : NoOpTabListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // An unmapped position throws, since the tabs and tabModes come from the same
                // list.
                selectModeIfPermitted(tabModes.getOrNull(tab.position)
                    ?: error("Position not mapped: ${tab.position}"))
            }
        })

        binding.requestCameraButton.setOnClickListener { requestCamera(it) }

        if (hasCameraPermission()) {
            showMode(currentMode)
        } else {
            showEmptyState()
        }
    }

    /**
     * Triggered by the empty-state button; unlike the automatic request, its result is handled by
     * onPermissionResult.
     */
    private fun requestCamera(view: View) {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.tabs.setSelectedTabIndicatorColor(coloring.primaryColor)
    }

    private fun hasCameraPermission(): Boolean =
        ViewUtils.isPermissionGranted(requireContext(), Manifest.permission.CAMERA)

    /**
     * Registered in a field initializer, because activity result launchers must be registered
     * before the fragment is created.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    private fun onPermissionResult(isGranted: Boolean) {
        // The settings prompt appears only when permission is denied and the rationale flag is
        // false; onResume redraws the screen in every case.
        if (!isGranted && !ActivityUtils.shouldShowPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            SettingsPromptDialog()
                .showPrompt(this, R.string.scan_camera_permission_settings)
        }
    }

    private fun showMode(scanMode: ScanMode) {
        binding.contentContainer.isVisible = true
        binding.emptyState.isVisible = false
        showModeFragment(scanMode)
    }

    private fun showEmptyState() {
        binding.contentContainer.isVisible = false
        binding.emptyState.isVisible = true
        // Removes the scan child so nothing stays in the hidden container. Once the removal has
        // run, showModeFragment finds no tagged fragment and builds a new one.
        childFragmentManager.findFragmentById(R.id.content_container)?.also {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    // The result is not needed here, the permission state is checked again in onResume
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ignoreResult(it) }

    private fun ignoreResult(isGranted: Boolean): Unit = Unit

    private fun showModeFragment(scanMode: ScanMode) {
        // The mode's name serves as the fragment tag, so switching back to a mode reuses a
        // fragment the manager still holds under that tag.
        val f = childFragmentManager.findFragmentByTag(scanMode.toString())
            ?: scanMode.toFragment()
        currentMode = scanMode
        // A fragment that is already added is left as it is; otherwise replace swaps out whatever
        // sits in content_container.
        if (!f.isAdded) {
            childFragmentManager.beginTransaction()
                .replace(R.id.content_container, f, scanMode.toString())
                .commit()
        }
    }

    private fun selectModeIfPermitted(scanMode: ScanMode) {
        // The mode is recorded even without permission, so the next onResume that finds the
        // permission granted shows the tab the user picked.
        currentMode = scanMode
        if (hasCameraPermission()) {
            showModeFragment(scanMode)
        }
    }
}
