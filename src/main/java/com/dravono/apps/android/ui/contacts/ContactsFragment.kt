/*
 * Shows the contact list screen: a view model pushes ContactsState into render, which feeds the
 * adapter and toggles the loader, empty and no-result views, scan menu button and offline-scan
 * badge. Lifecycle callbacks wire things up in order: onAttach builds the adapter and forwards
 * sort-mode changes, onCreateView stores the binding, onViewCreated attaches the list and fast
 * scroller, and onResume refreshes. Toolbar actions navigate, export contacts or start a debounced
 * search whose text becomes the view model's filter. The offline-scan menu item and its badge are
 * rebuilt whenever the stored visibility flag flips.
 */
package com.dravono.apps.android.ui.contacts

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import app.ui.binding.FragmentContactsBinding
import com.dravono.apps.android.seamless.R
import app.contacts.ContactElementMapper
import app.contacts.ContactItem
import app.contacts.ContactTag
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.applyColoring as applyRefreshColoring
import com.dravono.apps.core.ui.utils.getColor
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.scan.base.AvailableScanModes
import com.dravono.apps.feature.scan.base.ScanActivity
import com.turingtechnologies.materialscrollbar.CustomIndicator
import com.turingtechnologies.materialscrollbar.FastScrollerUtil
import com.dravono.apps.android.ui.contacts.ContactCreationOption as ContactsFabMenuElement
import theme.Coloring
import dagger.hilt.android.AndroidEntryPoint
import app.sticky.StickyItemDecoration
import download.DownloadManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment<ContactsState, ContactsViewModel>(),
    ToolbarFragment {

    /**
     * Source of the sort mode; each emitted mode's grouper is handed to the view model in
     * onAttach.
     */
    @Inject lateinit var communicator: ContactsSortModeStore

    /**
     * Receives the export URL from render so the file is downloaded outside this screen.
     */
    @Inject lateinit var downloadManager: DownloadManager

    private lateinit var adapter: ContactsAdapter

    /**
     * Valid only while the view exists; the delegate's callback detaches the adapter from the list
     * so the recycler view does not keep it.
     */
    private var binding: FragmentContactsBinding by viewBindingDelegate { it.recyclerView.adapter = null }
    /**
     * Null until the options menu has been created; render updates its count when it exists.
     */
    private var offlineScanBadge: BadgeDrawable? = null
    /**
     * Read by onCreateOptionsMenu to show or hide the offline-scan item, so it must be set before
     * the menu is rebuilt.
     */
    private var offlineScanVisible: Boolean = false
    /**
     * Holds the current search subscription so a new tap on search or view teardown can cancel it.
     */
    private var searchDisposable: Disposable? = null

    override fun createViewModel(): ContactsViewModel =
        ViewModelProvider(this).get(ContactsViewModel::class.java)

    override fun render(state: ContactsState) {
        adapter.update(state.items, state.shouldScrollToTop)
        // The fast scroller is hidden for short lists, e.g. 24 items hide it and 25 show it.
        binding.scroller.setScrollBarHidden(state.items.size < 25)
        binding.swipeRefresh.isRefreshing = state.isRefreshing
        binding.loader.isVisible = state.isRefreshing && state.items.isEmpty()

        // true when no search filter is entered
        val hasFilter = viewModel.getFilter().isNullOrBlank()
        // With an empty list after loading, the plain empty placeholder shows only when no filter
        // is set, and the no-result layout when a filter is set.
        binding.emptyPlaceholder.isVisible =
            hasFilter && state.isRefreshing.not() && state.items.isEmpty()
        binding.noResultLayout.isVisible =
            hasFilter.not() && state.isRefreshing.not() && state.items.isEmpty()

        // The FAB menu appears if either scan kind is available, and each entry is enabled
        // separately.
        binding.expandableFabMenuButton.isVisible =
            state.isQrCodeScanAvailable || state.isBusinessCardScanAvailable
        binding.expandableFabMenuButton.setQrCodeScannerAvailability(state.isQrCodeScanAvailable)
        binding.expandableFabMenuButton.setBusinessCardScanAvailability(state.isBusinessCardScanAvailable)

        if (state.shouldScrollToTop) binding.recyclerView.scrollToPosition(0)

        // Error and export URL are acted on whenever they are present in the rendered state.
        state.errorMessage?.let { context?.showToast(it) }
        state.exportUrl?.let {
            downloadManager.enqueue(
                it, getString(R.string.export_contact_description)
            )
            context?.showToast(R.string.export_contact_description, Toast.LENGTH_LONG)
        }

        // Does nothing until the badge has been created in onCreateOptionsMenu.
        offlineScanBadge?.number = state.offlineScanCount
        setOfflineScanVisible(state.offlineScanCount > 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // Built at attach time, before any view exists, so onViewCreated, applyColoring and render
        // can all use it.
        adapter = ContactsAdapter(
            lifecycleOwner = this,
            context,
            onTagNameClick = ::openTag,
            onContactClick = ::launchContactDetail
        )
        // Observed with the fragment as lifecycle owner, so sort changes reach the view model even
        // while no view exists.
        communicator.sortModeState.observe(this) {
            viewModel.setGrouper(it.grouper)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_fragment_contacts, menu)
        // A new badge is created and attached every time the menu is inflated, replacing the
        // stored reference.
        addOfflineScanBadge()
        menu.findItem(R.id.actionOfflineScan).isVisible = offlineScanVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so onViewCreated and render can use
        // it.
        return FragmentContactsBinding.inflate(inflater, container, false).also {
            binding = it
            binding.apply {
                // The loader's Compose content is released when the view lifecycle is destroyed
                // rather than the fragment's.
                loader.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        viewLifecycleOwner.lifecycle
                    )
                )
            }
        }.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.actionSortOrder -> {
                findNavController().navigate(ContactsFragmentDirections.sortMode())
                true
            }
            R.id.actionExportContacts -> {
                viewModel.exportContacts()
                true
            }
            // Each tap cancels the previous subscription before subscribing again, so only one
            // search stream is live; typing "ab" quickly yields one filter call 500 ms after the
            // last change, delivered on the main thread.
            R.id.actionSearch -> {
                val searchView = item.actionView
                if (searchView is SearchView) {
                    searchDisposable?.dispose()
                    searchDisposable = searchView.queryTextChangeEvents()
                        .debounce(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = ::onQueryEvent)
                }
                true
            }
            R.id.actionOfflineScan -> {
                findNavController().navigate(ContactsFragmentDirections.openOfflineScans())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * The search stream is tied to the view, so it is cancelled here before the base class tears
     * the view down.
     */
    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, reloading contacts when idle and the offline-scan
        // count.
        viewModel.refreshIfIdle()
        viewModel.loadOfflineScans()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            // The sticky headers read from the same adapter instance that backs the list.
            val decor = StickyItemDecoration(adapter)
            recyclerView.addItemDecoration(decor)
            FastScrollerUtil.d(binding.recyclerView)
            scroller.setRecyclerView(recyclerView)
            scroller.setHandleColor(appColoringManager.currentColoring.mainColor)
            val customIndicator = CustomIndicator(view.context)
            customIndicator.setTypeface(
                ResourcesCompat.getFont(
                    view.context, R.font.font_regular
                )
            )
            scroller.setIndicator(customIndicator, true)
            expandableFabMenuButton.onFabMenuItemClickedListener = ::onFabMenuItemSelected
        }

        // Events are observed with the view lifecycle owner so delivery stops when the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::handleEvents)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        toolbar.setPopupTheme(R.style.PopupMenuTheme)
    }

    /**
     * Re-tints the adapter, every view in the hierarchy and each widget that needs the main color
     * explicitly.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.applyColoring(coloring)
        (view as? ViewGroup)?.applyColoring(coloring)
        binding.scroller.setHandleColor(coloring.mainColor)
        binding.loader.setSecondaryColor(coloring.mainColor)
        binding.expandableFabMenuButton.applyTintColor(coloring.mainColor)
        binding.emptyPlaceholder.applyColoring(coloring)
        binding.lottieNoSearchResult.applyColoring(coloring)
        binding.swipeRefresh.applyRefreshColoring(coloring)
    }

    /**
     * Reads through the binding, so it is only usable while the view exists.
     */
    override val toolbar: Toolbar get() = binding.appBarLayout.toolbarIncluded.toolbarView

    /**
     * With QR scanning allowed, both modes are offered; otherwise only card scanning.
     */
    private fun getAvailableScanModes(qrScanningAvailable: Boolean) =
        if (qrScanningAvailable) AvailableScanModes.QrCodeAndCard else AvailableScanModes.Card

    /**
     * Only OpenScanner is acted on; every other event is ignored here.
     */
    private fun handleEvents(event: ContactsEvent) {
        if (event is ContactsEvent.OpenScanner) {
            val context = requireContext()
            val intent = ScanActivity.createIntent(
                context = context,
                mode = event.scanMode,
                communityId = event.communityId,
                eventName = event.eventName,
                eventId = event.eventId,
                availableScanModes = getAvailableScanModes(event.qrScanningAvailable)
            )
            startActivity(intent)
        }
    }

    /**
     * Elements other than ScanCard and CreateQr are ignored.
     */
    private fun onFabMenuItemSelected(element: ContactsFabMenuElement) {
        when (element) {
            ContactsFabMenuElement.ScanCard -> viewModel.scanCard()
            ContactsFabMenuElement.CreateQr -> viewModel.scanQr()
            else -> Unit
        }
    }

    private fun onQueryEvent(event: SearchViewQueryTextEvent) {
        // A submitted query also hides the keyboard; the filter is set for every event, submitted
        // or not.
        if (event.isSubmitted) view?.let { hideKeyboard(it) }
        viewModel.setFilter(event.queryText.toString())
    }

    private fun openTag(contactTag: ContactTag) {
        findNavController().navigate(
            ContactsFragmentDirections.actionTagContacts(contactTag.name)
        )
    }

    /**
     * Passes every contact currently in the adapter plus the tapped one's position among them; for
     * items [header, A, header, B], tapping B gives persons [A, B] and index 1. If no id matches,
     * indexOfFirst yields -1.
     */
    private fun launchContactDetail(contact: ContactItem) {
        val context = context ?: return
        val persons = adapter.items
            .filterIsInstance<ContactItem>()
            .map { it.personProfile }
        val index = persons.indexOfFirst { it.id == contact.id }
        val users = persons.map { ContactElementMapper.toModel(it) }
        startActivity(
            PeopleCarouselActivity.createForUsers(
                context,
                users,
                index,
                null
            )
        )
    }

    private fun setOfflineScanVisible(value: Boolean) {
        // Returning early when unchanged means offline scans are reloaded and the menu rebuilt
        // only when visibility flips.
        if (offlineScanVisible == value) return

        viewModel.loadOfflineScans()
        if (value != offlineScanVisible) {
            activity?.invalidateOptionsMenu()
        }
        // Stored so the rebuilt menu shows or hides the offline-scan item accordingly.
        offlineScanVisible = value
    }

    private fun addOfflineScanBadge() {
        val context = context ?: return
        val badgeDrawable = BadgeDrawable.create(context)
        badgeDrawable.backgroundColor = getColor(context, R.color.orange)
        badgeDrawable.badgeTextColor = Color.WHITE
        badgeDrawable.badgeGravity = Gravity.END or Gravity.TOP
        badgeDrawable.horizontalOffset = 2
        // The badge is anchored to the toolbar's offline-scan item, so that item must already be
        // in the inflated menu.
        BadgeUtils.attachBadgeDrawable(badgeDrawable, toolbar, R.id.actionOfflineScan)
        offlineScanBadge = badgeDrawable
    }
}
