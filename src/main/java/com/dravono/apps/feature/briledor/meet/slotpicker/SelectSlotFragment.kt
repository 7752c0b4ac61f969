/*
 * Shows a slot picker in which a calendar header and a grid of time slots share one RecyclerView,
 * driven by a view model built from the navigation arguments. Header and slot callbacks pass user
 * actions to the view model. Each rendered state replaces the items of both adapters. A
 * SlotSelected event from the view model moves on to the confirm screen, and scrolling to the end
 * of the list asks the view model to load more slots.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.base.MvvmFragment as ViewModelFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.SpacingItemDecoration
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.FragmentSelectSlotsBinding
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.briledor.meet.slotpicker.adapter.CalendarHeaderCallbacks
import com.dravono.apps.feature.briledor.meet.slotpicker.adapter.SlotCallback
import com.dravono.apps.feature.briledor.meet.slotpicker.adapter.SlotPickerAdapter
import com.dravono.apps.feature.briledor.meet.slotpicker.adapter.SlotPickerAdapter2
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject

@AndroidEntryPoint
class SelectSlotFragment : Hilt_SelectSlotFragment<SelectSlotState, SelectSlotViewModel>() {

    private companion object

    /**
     * Injected factory that builds the view model from a SelectSlotParams. It is used only inside
     * createViewModel.
     */
    @Inject lateinit var slotViewModelFactory: SelectSlotViewModel.SelectSlotViewModelFactory
    /**
     * Lazy, so requireArguments runs on first use, which must come after the fragment has its
     * arguments or it throws.
     */
    private val args: SelectSlotArgs by lazy { SelectSlotArgs.from(requireArguments()) }
    /**
     * Header adapter whose callbacks forward date and month changes to the view model. Editing
     * participants pops back to selectParticipantsFragment and keeps that destination on the
     * stack, because inclusive is false.
     */
    private var calendarHeaderAdapter = SlotPickerAdapter(
        this,
        object : CalendarHeaderCallbacks {

            override fun onDateSelected(selected: LocalDate) {
                viewModel.selectDate(selected)
            }

            override fun onEditParticipantsPressed() {
                findNavController().popBackStack(R.id.selectParticipantsFragment, false)
            }

            override fun onMonthChanged(newMonth: YearMonth) {
                viewModel.changeMonth(newMonth)
            }
        },
    )
    /**
     * Slot adapter. A retry press calls loadSlots again, and a selection hands only the slot id to
     * the view model.
     */
    private val slotAdapter = SlotPickerAdapter2(
        this,
        object : SlotCallback {

            override fun onRetrySlotFetchPress() {
                viewModel.loadSlots()
            }

            override fun onSlotSelected(slotId: String) {
                viewModel.selectSlot(slotId)
            }
        },
    )

    /**
     * The block sets the recycler view's adapter to null, which detaches the fragment-held
     * adapters from that view.
     */
    private var binding by viewBindingDelegate<FragmentSelectSlotsBinding> {
        it.recyclerView.adapter = null
    }

    /**
     * The provider is scoped to this fragment, so the anonymous factory only runs when no
     * SelectSlotViewModel is stored yet. A recreated fragment gets the existing instance.
     */
    override fun createViewModel(): SelectSlotViewModel {
        val fragment = this
        return ViewModelProvider(
            fragment,
            object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    // The fetch lower bound is always the first available slot, while beginsAt
                    // prefers an earlier selection. If selectedSlot is null, both values are
                    // firstAvailableSlot.beginsAt.
                    val params = SelectSlotParams(
                        fetchDateTimeMin = args.slots.firstAvailableSlot.beginsAt,
                        beginsAt = (args.slots.selectedSlot ?: args.slots.firstAvailableSlot).beginsAt,
                        eventId = args.slots.requestTarget.eventId,
                        selectedSlot = args.slots.selectedSlot,
                        requestTarget = args.slots.requestTarget,
                    )
                    // The cast is unchecked because the injected factory returns its view model
                    // type whatever modelClass is asked for.
                    @Suppress("UNCHECKED_CAST")
                    return slotViewModelFactory.create(params) as T
                }
            },
        )[SelectSlotViewModel::class.java]
    }

    /**
     * The header adapter always holds exactly one item, the state's header.
     */
    override fun renderContent(state: SelectSlotState) {
        calendarHeaderAdapter.items = listOf(state.header)
        slotAdapter.items = state.slots
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, and the binding is stored before the root
        // is returned.
        return FragmentSelectSlotsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.updateTitle(
            getString(R.string.meeting_select_date_and_time),
        )

        // Binds a screen context keyed by the event id. Subtitles it produces reach the toolbar
        // only if the activity implements TempToolbarTitleListener.
        ScreenContextManager.bind(this, ScreenContext.Event(args.slots.requestTarget.eventId)) { subtitle ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(subtitle)
        }

        setupRecyclerView()
        // Observes with the view's lifecycle, so events stop when the view is destroyed even if
        // the fragment lives on.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)
        // Initializes only on a fresh start. After a state restore the view model keeps its
        // existing state instead of starting over.
        if (savedInstanceState == null) {
            viewModel.initialize()
        }
    }

    private fun handleEvents(slotEvent: SlotEvent) {
        when (slotEvent) {
            is SlotEvent.SlotSelected -> navigateToConfirm(slotEvent.slot)
        }
    }

    /**
     * Target and participants come straight from the arguments, and only the slot comes from the
     * event.
     */
    private fun navigateToConfirm(slot: Slot) {
        findNavController().navigate(
            SelectSlotFragmentDirections.toConfirm(
                target = args.slots.requestTarget,
                selectedSlot = slot,
                participants = args.participants,
            ),
        )
    }

    private fun setupRecyclerView() {
        // With isolation off, the ConcatAdapter passes each adapter's own view types through
        // unchanged. That is what lets slotAdapter.isFullSpan interpret the types returned by
        // adapter.getItemViewType.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val adapter = ConcatAdapter(config, calendarHeaderAdapter, slotAdapter)
        // Starts with 3 spans. The count is replaced once the recycler view's width is known.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The calendar header comes first and takes the whole row too.
                val fullSpan = position < calendarHeaderAdapter.itemCount || slotAdapter.isFullSpan(adapter.getItemViewType(position))
                // With one header item, position 0 spans the full row. A slot at position 1 spans
                // one column unless its view type is full-span.
                return if (fullSpan) layoutManager.spanCount else 1
            }
        }

        // Adjust span count on layout
        val recyclerView = binding.recyclerView
        if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
            // Integer division of the width by the dimension. For example, 1080 px / 120 px gives
            // 9 spans, and any remainder is dropped.
            val spanCount = recyclerView.width / resources.getDimensionPixelSize(R.dimen.visitsPaddingDimen)
            layoutManager.spanCount = spanCount
        } else {
            recyclerView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removes itself first, so the span count is set on the first layout only.
                        v.removeOnLayoutChangeListener(this)
                        val spanCount = v.width / resources.getDimensionPixelSize(R.dimen.visitsPaddingDimen)
                        layoutManager.spanCount = spanCount
                    }
                },
            )
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Check if there is no data in the recyclerview
                if (recyclerView.layoutManager?.itemCount == 0) return

                // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for the
                // manager set below.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount

                // Load more slots once the end of the list is visible
                if (layoutManager.findFirstVisibleItemPosition() + visibleItemCount >= totalItemCount) {
                    // Example: with first visible position 10, 8 visible children and 18 items, 10
                    // + 8 >= 18 triggers loadSlots. The check repeats on every scroll callback
                    // while the end stays visible.
                    viewModel.loadSlots()
                }
            }
        })

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Spacing comes from visitsTextSizeDimen. The lambda reports which positions hold
        // full-span slot items.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.visitsTextSizeDimen),
                false,
            ) { position -> slotAdapter.isFullSpan(adapter.getItemViewType(position)) },
        )
    }
}
