/*
 * Shows a settings screen drawn with Compose inside a view-binding layout, and keeps all state and
 * one-off actions in SettingsViewModel. The view model's states LiveData drives SettingsView, and
 * the view's callbacks go back to view model methods. Its effects LiveData is routed through
 * handleEvents to a web page, a toast or navigation. Settings reload on every resume, and a theme
 * change records the new mode and then starts MainActivity.
 */
package com.dravono.apps.android.ui.me.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentSettingsBinding
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.core.ui.web.web.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import theme.SwitchStyle

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsViewState, SettingsViewModel>(), ToolbarFragment{

    companion object

    /**
     * Assigned in onCreateView, so toolbar and onViewCreated depend on that call having run first.
     */
    private var binding: FragmentSettingsBinding by viewBindingDelegate()

    override fun createViewModel(): SettingsViewModel {
        return ViewModelProvider(this)[SettingsViewModel::class.java]
    }

    /**
     * The Compose content observes states directly, so this base hook has nothing to draw.
     */
    override fun renderContent(state: SettingsViewState) {
        // Do nothing.
    }

    override val toolbar: Toolbar get() = binding.toolbarLayout.toolbarIncluded.toolbarView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment framework adds the returned root
        // itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Running on each resume, not only on creation, refreshes values changed while another
        // screen was in front.
        viewModel.loadSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
        // fragment's view and not the fragment.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            val viewState by viewModel.states.observeAsState()
            // observeAsState is null until the first emission, so nothing is drawn before that.
            // requireNotNull is needed because a delegated property is not smart-cast.
            if (viewState != null) {
                SettingsView(
                    settingsViewState = requireNotNull(viewState),
                    viewModel::onLanguageClicked,
                    viewModel::onOnlineStatusToggled,
                    viewModel::onHelpClicked,
                    onAppearanceChanged = ::changeTheme,
                    viewModel::onContactClicked,
                )
            }
        }

        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not stack duplicate handlers.
        viewModel.effects.observe(viewLifecycleOwner) { event ->
            handleEvents(event)
        }
    }

    /**
     * The view model is told first, and then MainActivity is started so the UI is rebuilt under
     * the new mode.
     */
    private fun changeTheme(themeMode: ThemeMode) {
        viewModel.onThemeModeChanged(themeMode)
        openMainActivity()
    }

    private fun handleEvents(event: SettingsEffect) {
        when (event) {
            is SettingsEffect.OpenWebView -> openWebView(event.webViewUrl)
            is SettingsEffect.ShowSnackbar -> requireContext().showToast(event.message)
            SettingsEffect.NavigateToLanguages -> findNavController().navigate(SettingsDirections.toLanguageDirections())
        }
    }

    private fun openMainActivity() {
        // This allows to re-instantiate the app UI and apply the new themeMode.
        startActivity(MainActivity.newIntent(requireContext()))
    }

    private fun openWebView(url: String) {
        startActivity(WebViewActivity.createIntent(requireContext(), url, null))
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Both switch colours come from the primary colour. The track's colour passes through
        // withAlpha(127), so the thumb and track share a hue.
        viewModel.onSwitchStyleChanged(
            SwitchStyle(
                checkedThumbColor = Color(coloring.primaryColor),
                checkedTrackColor = Color(coloring.primaryColor.withAlpha(127))
            )
        )
    }


}
