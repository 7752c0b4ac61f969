/*
 * A screen that lists languages, lets the user pick one, and applies it after the view model
 * reports it saved. The view model starts loading in onCreate and pushes LanguageState into
 * renderContent, which updates the loader, the adapter and the cached items. A tap records the
 * chosen codes and shows Save only when they differ from the default locale. Save passes those
 * codes to the view model. A later state with isSaved set triggers applyLocaleChange.
 */
package com.dravono.apps.android.ui.me.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravono.apps.android.databinding.FragmentLanguageBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate

import dagger.hilt.android.AndroidEntryPoint

import theme.Coloring

import java.util.Locale

import kotlin.system.exitProcess

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment<LanguageState, LanguageViewModel>(), ToolbarFragment {

    override fun createViewModel() =
        ViewModelProvider(this).get(LanguageViewModel::class.java)

    override fun renderContent(state: LanguageState) {
        binding.loader.isVisible = state.isLoading
        // Kept so that onLanguageItemClick can hand the latest list back to the view model; it is
        // null until the first state arrives.
        currentItems = state.items
        languageAdapter.submitItems(state.items, true)
        // Save itself only asks the view model, so the locale is applied here only once a state
        // arrives with isSaved set.
        if (state.isSaved) applyLocaleChange()
    }

    override val toolbar: Toolbar? get() = view?.findViewById(R.id.toolbarView)

    /**
     * Stays false until a tap picks a language that differs from the default locale;
     * onPrepareOptionsMenu reads it to show Save.
     */
    private var languageChanged = false
    private var currentItems: List<LanguageListItem>? = null
    /**
     * Starts as the current locale, is overwritten on each tap, and is sent on Save.
     */
    private var selectedLanguageCode: String = Locale.getDefault().language
    private var selectedCountryCode: String = Locale.getDefault().country
    private val languageAdapter = LanguageAdapter(::onLanguageItemClick)
    /**
     * The cleanup lambda clears the RecyclerView's adapter, because languageAdapter is a fragment
     * field that outlives each view.
     */
    private var binding: FragmentLanguageBinding by viewBindingDelegate { it.recyclerView.adapter = null }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in onCreate, so it happens once per fragment instance rather than again on
        // each view recreation.
        viewModel.refreshLanguageList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return FragmentLanguageBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        binding.recyclerView.adapter = languageAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fragment_language, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.actionSave).run {
            // invalidateOptionsMenu in onLanguageItemClick reruns this, so visibility follows each
            // tap.
            isVisible = languageChanged
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionSave) {
            // The language is not applied here; that waits until renderContent sees isSaved.
            viewModel.onLanguageSelected(selectedLanguageCode, selectedCountryCode)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // The adapter's rows receive the coloring separately from what super applies.
        languageAdapter.applyColoring(coloring)
    }

    private fun onLanguageItemClick(item: LanguageItem) {
        val locale = Locale.getDefault()
        // For example, with a default of en_US, tapping an item with codes en and GB gives true
        // because the countries differ, while tapping en and US gives false.
        languageChanged =
            locale.country != item.languageEnum.languageCountry ||
                locale.language != item.languageEnum.languageCode
        requireActivity().invalidateOptionsMenu()
        viewModel.markSelectedLanguage(currentItems, item)
        selectedLanguageCode = item.languageEnum.languageCode
        selectedCountryCode = item.languageEnum.languageCountry
    }

    private fun applyLocaleChange() {
        // Returns early if the fragment is detached, because both branches need a context.
        val context = this.context ?: return
        // vi_VN asks the user to restart the app; other locales relaunch the main activity
        if (Locale.getDefault().language == "vi" && Locale.getDefault().country == "VN") {
            val language = requireContext().getString(Language.VI_VN.languageNameRes)
            showRestartDialog(language)
        } else {
            // CLEAR_TASK together with NEW_TASK drops the existing activity stack and starts a
            // fresh task holding only MainActivity.
            startActivity(
                MainActivity.newIntent(context)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            )
        }
    }

    private fun showRestartDialog(language: String) {
        StyledAlertDialogBuilder(requireContext())
            .setTitle(R.string.common_restart_required)
            .setMessage(String.format(requireContext().getString(R.string.change_language_prompt), language))
            .setPositiveButton(R.string.common_change_and_close_app) { _, _ ->
                exitProcess(0)
            }
            .setNegativeButton(R.string.common_cancel) { di, _ ->
                di.dismiss()
            }
            .create()
            .show()
    }
}
