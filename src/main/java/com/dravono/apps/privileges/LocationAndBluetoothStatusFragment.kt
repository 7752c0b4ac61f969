/*
 * Shows a dialog that lets the user turn on location services and Bluetooth, and a button that
 * closes it. The two "turn on" buttons start system requests through activity result launchers.
 * Those results, onResume and broadcasts for location provider or Bluetooth state changes all lead
 * to updateUi, which reads the checkers again and relabels and recolors the buttons. The fragment
 * shares LocationRequestViewModel with its host activity, and both the close button and a cancel
 * call retryIfReady on it. The binding exists only between onCreateView and onDestroyView.
 */
package com.dravono.apps.privileges

import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.dravono.apps.core.ui.utils.resolveColor
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.maps.MapColors
import com.dravono.apps.maps.MapStrings
import com.dravono.apps.maps.positioning.LocationSettingsChecker
import com.dravono.apps.maps.positioning.PositionResult
import com.dravono.apps.maps.positioning.status.BroadcastListenerLifecycleObserver
import dagger.hilt.android.AndroidEntryPoint
import ui.binding2.DualButtonBinding
import kotlinx.coroutines.launch
import app.positioning2.BluetoothEnabledChecker
import app.positioning2.CallbackBroadcastReceiver
import app.positioning2.GpsEnabledChecker
import javax.inject.Inject

@AndroidEntryPoint
class LocationAndBluetoothStatusFragment : Hilt_LocationAndBluetoothStatusFragment() {

    /**
     * Its checkLocationSettings result decides, in requestLocationSettings, whether a system
     * resolution is launched.
     */
    @Inject
    internal lateinit var locationSettingsCheckUseCase: LocationSettingsChecker

    @Inject
    lateinit var gpsEnabledChecker: GpsEnabledChecker

    @Inject
    lateinit var bluetoothEnabledChecker: BluetoothEnabledChecker

    /**
     * This is non-null only while the view exists; the binding getter throws
     * IllegalArgumentException outside that span.
     */
    private var _binding: DualButtonBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * This is scoped to the host activity, so retryIfReady reaches the same instance the activity
     * and its other fragments use.
     */
    private val viewModel: LocationRequestViewModel by activityViewModels()

    /**
     * This is registered as a field so it exists before the fragment is created, as the Activity
     * Result API requires. The result itself is ignored, and the UI just reads the live state
     * again.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            updateUi()
        }

    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateUi()
        }

    private fun requestLocationSettings() {
        // The coroutine is bound to the view lifecycle, so it is cancelled if the view is
        // destroyed while the check suspends. RecoverableError opens the system resolution,
        // Success means location is already usable, and Idle does nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = locationSettingsCheckUseCase.checkLocationSettings()) {
                is PositionResult.RecoverableError -> launchLocationSettingsResolution(result)
                is PositionResult.Success -> updateUi()
                PositionResult.Idle -> {
                    // no-op
                }
            }
        }
    }

    private fun registerBroadcastObservers() {
        val viewLifecycleOwner = viewLifecycleOwner
        // These observers are bound to the view lifecycle, so the receivers live only while the
        // view exists, and each new view gets a fresh pair.
        viewLifecycleOwner.lifecycle.addObserver(
            createBroadcastObserver(LocationManager.PROVIDERS_CHANGED_ACTION),
        )
        viewLifecycleOwner.lifecycle.addObserver(
            createBroadcastObserver(BluetoothAdapter.ACTION_STATE_CHANGED),
        )
    }

    private fun launchLocationSettingsResolution(result: PositionResult.RecoverableError) {
        locationSettingsLauncher.launch(
            IntentSenderRequest.Builder(result.resolution).build(),
        )
    }

    private fun requestBluetoothEnable() {
        bluetoothEnableLauncher.launch(
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        _binding = DualButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondaryButton.setOnClickListener {
            // This only posts Retry when GPS and Bluetooth are both on; the dialog closes either
            // way.
            viewModel.retryIfReady()
            dismiss()
        }
        // The caption joins the location label, the conjunction and the Bluetooth label with
        // spaces, and passes the result as the single argument of turnOnLabelFormat.
        binding.caption.text =
            getString(
                MapStrings.turnOnLabelFormat,
                "${getString(MapStrings.locationServicesLabel)} ${getString(MapStrings.labelConjunction)} ${getString(MapStrings.bluetoothLabel)}",
            )
        binding.primaryButton.setOnClickListener { requestLocationSettings() }
        binding.tertiaryButton.setOnClickListener { requestBluetoothEnable() }
        expandOnShow()

        // This is registered after the listeners are set, so a broadcast that arrives later finds
        // the binding ready.
        registerBroadcastObservers()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume catches changes the user made in system settings while away.
        updateUi()
    }

    private fun updateUi() {
        // The summary says "all enabled" only when both checks pass.
        binding.secondaryButton.setText(isGpsAndBluetoothEnabled().summaryTextRes())
        updateButton(
            button = binding.primaryButton,
            enabled = gpsEnabledChecker.isGpsEnabled(),
            labelRes = MapStrings.locationServicesLabel,
        )
        updateButton(
            button = binding.tertiaryButton,
            enabled = bluetoothEnabledChecker.isBluetoothEnabled(),
            labelRes = MapStrings.bluetoothLabel,
        )
    }

    private fun updateButton(
        button: MaterialButton,
        enabled: Boolean,
        @StringRes labelRes: Int,
    ) {
        // One color resource drives the text, stroke and icon tint, so the three always match.
        // Text color needs a resolved color int wrapped as a ColorStateList.
        val colorRes = enabled.colorRes()
        // For example, with enabled true and the Bluetooth label, this is enabledLabelFormat
        // filled with that label; with false, it is turnOnLabelFormat.
        button.text =
            getString(
                enabled.turnOnTextRes(),
                getString(labelRes),
            )
        button.setTextColor(
            resolveColor(button.context, colorRes).toColorStateList(),
        )
        button.setStrokeColorResource(colorRes)
        button.setIconTintResource(colorRes)
    }

    @StringRes
    private fun Boolean.turnOnTextRes(): Int =
        if (this) MapStrings.enabledLabelFormat else MapStrings.turnOnLabelFormat

    private fun Boolean.colorRes(): Int =
        if (this) MapColors.enabled else MapColors.disabled

    private fun Boolean.summaryTextRes(): Int =
        if (this) MapStrings.statusAllEnabled else MapStrings.statusNotAllEnabled

    private fun isGpsAndBluetoothEnabled(): Boolean =
        gpsEnabledChecker.isGpsEnabled() && bluetoothEnabledChecker.isBluetoothEnabled()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps it from holding views after they are destroyed.
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel already closes the dialog, so only the retry request is needed here, unlike the
        // secondary button.
        viewModel.retryIfReady()
    }

    /**
     * The receiver ignores the context and intent, so any broadcast with this action just triggers
     * a refresh.
     */
    private fun createBroadcastObserver(action: String) =
        BroadcastListenerLifecycleObserver(requireContext(), CallbackBroadcastReceiver { _, _ ->
            updateUi()
        }, action)

    companion object {
        fun newInstance(): LocationAndBluetoothStatusFragment = LocationAndBluetoothStatusFragment()
    }
}
