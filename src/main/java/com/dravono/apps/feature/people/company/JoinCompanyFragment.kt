/*
 * Shows a searchable, paged list of companies and lets the user join one of them. Typed text is
 * passed to JoinCompanyViewModel as the search query, and the view model reloads the list. Tapping
 * a row opens a confirmation dialog, and its positive button starts the join. renderContent
 * handles each view state: it shows a progress dialog while joining, leaves the screen with a
 * toast once joined, and shows or hides an explanation label. The button opens the edit-company
 * destination with no company argument.
 */
package com.dravono.apps.feature.people.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import theme.Coloring
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.applyColoring as applyEditTextColoring
import com.dravono.apps.core.ui.utils.debounceTextChanges
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.databinding.FragmentJoinCompanyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class JoinCompanyFragment: Hilt_JoinCompanyFragment<CompanyListItem, JoinCompanyViewState, JoinCompanyViewModel>() {
    /**
     * Assigned in createBinding, and every later use in this class reads it from there.
     */
    private var binding: FragmentJoinCompanyBinding by viewBindingDelegate()

    fun getLoadingRes(): Int = loadingRes
    /**
     * The empty-result and error texts given to the base list class come from the string fields
     * declared below.
     */
    override val noResultsMessage: Int get() = subtitleRes
    override val noResultsTitle: Int get() = titleRes
    override val errorTitle: Int get() = emptyMessageRes

    private val titleRes: Int = R.string.company_search_empty_title
    private val subtitleRes: Int = R.string.company_search_empty_message
    private val emptyMessageRes: Int = R.string.company_search_error_title
    private val loadingRes: Int = R.string.company_search_loading

    /**
     * Row taps always go through the confirmation dialog and never start a join directly.
     */
    private val adapter: CompanyRecyclerAdapter = CompanyRecyclerAdapter(object : CompanyRecyclerAdapter.Callbacks {
        override fun onCompanySelected(company: CompanyInfo) {
            onCompanyChosen(company)
        }
    })

    override fun getAdapter(): CompanyRecyclerAdapter = adapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        binding = FragmentJoinCompanyBinding.inflate(inflater, container, false)
        // Gives the base paging class the root, list, swipe-refresh and empty views of the
        // inflated layout.
        return PagingViews(binding.root, binding.recyclerView, binding.swipeRefresh, binding.emptyView)
    }

    override fun createViewModel() = ViewModelProvider(this)[JoinCompanyViewModel::class.java]

    override fun renderContent(state: JoinCompanyViewState) {
        super.renderContent(state)

        // Once the join has completed, the user is told and the screen is left, so the later steps
        // are skipped for that state.
        if (state.joined) {
            val message = getString(
                R.string.join_company_success,
                viewModel.getSelectedCompany()?.name.toString()
            )
            context?.showToast(message)
            findNavController().navigateUp()
            return
        }

        if (state.isJoining) {
            // The null check keeps repeated renders during one join from stacking dialogs.
            // Clearing the field afterwards lets the next join show a new dialog.
            if (progressDialog == null) {
                progressDialog = ProgressDialogFragment.createMinimal()
                progressDialog?.show(childFragmentManager, null)
            }
        } else {
            progressDialog?.dismissIfAttached()
            progressDialog = null
        }

        // The explanation is shown only while no query has been typed and the list is empty.
        val shouldHideLabel = !viewModel.getSearchQuery().isNullOrBlank() || state.items.isNotEmpty()
        if (shouldHideLabel) {
            binding.explanation.visibility = View.GONE
        } else {
            // The base class's empty view is hidden so that it does not show alongside the
            // explanation.
            hideEmptyState()
            binding.explanation.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)
            ?.updateTitle(getString(R.string.common_my_company))

        binding.button.setOnClickListener { onInviteClicked(it) }

        // Each debounced text change becomes the new query, which makes the view model refresh the
        // list. 1000L is the interval passed to the debounce helper.
        binding.search.debounceTextChanges(1000L) {
            viewModel.setSearchQuery(it.toString())
        }
        // The editor action only hides the keyboard and returns true to consume the event. The
        // search itself runs from the text-change path.
        binding.search.setOnEditorActionListener { _, _, _ ->
            binding.search.hideKeyboard()
            true
        }
    }

    /**
     * Along with the base styling, the adapter rows, the refresh indicator and the search field
     * receive the same coloring.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.applyColoring(coloring)
        refreshLayout.applyColoring(coloring)
        binding.search.applyEditTextColoring(coloring)
    }

    private fun onCompanyChosen(company: CompanyInfo) {
        showJoinConfirmation(company)
    }

    private fun joinCompany(company: CompanyInfo) {
        viewModel.joinCompany(company)
    }

    private fun showJoinConfirmation(company: CompanyInfo) {
        // Without an attached context, no dialog is shown and the tap has no effect.
        val ctx = context ?: return
        val message = getString(R.string.ask_join_company, company.name)
        // The positive button starts the join and then closes the dialog. Cancel only closes it
        // and leaves the state unchanged.
        StyledAlertDialogBuilder(ctx, appColoring = appColoringManager.currentColoring)
            .setTitle(R.string.common_join)
            .setMessage(message)
            .setPositiveButton(R.string.common_join) { dialog, _ ->
                joinCompany(company)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun onInviteClicked(view: View) {
        // Passes null, so the destination receives no company.
        val dir = JoinCompanyFragmentDirections.actionEditCompany(null)
        findNavController().navigate(dir)
    }

    /**
     * Non-null only while a progress dialog is shown for a join in progress.
     */
    private var progressDialog: ProgressDialogFragment? = null
}
