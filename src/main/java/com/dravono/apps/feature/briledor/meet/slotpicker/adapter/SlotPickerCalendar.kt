/*
 * Builds the adapter delegate that shows a scrollable month calendar for slot picker items, along
 * with the navigation controls, weekday legend, loader or error overlay, timezone line and
 * participant editor. Holder creation builds the day adapter, the overlay colour and the edit
 * listener once. Each bind pushes the item's state into the views and runs calendar setup only
 * when the range or first weekday differs from the last bind on that holder. The navigation
 * buttons move through scrollByMonths, clamped to the range. The month scroll listener then
 * refreshes the header and reports months that differ from the item's focused month through the
 * callbacks.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import dateformat.DateDisplayStyle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.setTextOrGone
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.briledor.BrileDorResIds
import com.dravono.apps.feature.briledor.meet.slotpicker.ActionButtonDetails
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerItem
import com.dravono.apps.feature.briledor.meet.slotpicker.TimezoneInfo
import theme.Coloring
import hd.MonthRange
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import com.dravono.apps.feature.briledor.databinding.CalendarControlsBinding
import com.dravono.apps.feature.briledor.databinding.SlotCalendarHeaderBinding
import com.dravono.apps.feature.briledor.databinding.CalendarLegendBinding
import qk.MathUtils
import com.dravono.apps.core.ui.base.recycler.adapter.dslViewBindingListAdapterDelegate

/**
 * Built once at file level and reused for every header title.
 */
private val monthYearFormatter: DateTimeFormatter = DateTimeFormatter
    .ofPattern(DateDisplayStyle.MONTH_SHORT_AND_YEAR.pattern)

/**
 * Entry point that only forwards to createDelegate.
 */
internal fun createAdapterDelegate(
    appColoringProvider: ColoringStorage,
    callbacks: CalendarHeaderCallbacks,
): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<SlotPickerItem>> = createDelegate(appColoringProvider, callbacks)

private fun createDelegate(
    appColoringProvider: ColoringStorage,
    callbacks: CalendarHeaderCallbacks,
): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<SlotPickerItem>> {
    // Runs once per holder: the day adapter, overlay colour and edit listener are set here, and
    // the block passed to bind runs on every bind.
    val createHolder: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SlotPickerItem, SlotCalendarHeaderBinding>.() -> Unit = {
        val calendarView = binding.calendarView

        val newDayAdapter = CalendarDayAdapter(
            dayView = calendarView,
            onSelectedDayClick = callbacks::onDateSelected,
            currentColoring = appColoringProvider::getCurrentColoring,
        )
        calendarView.dayBinder = newDayAdapter

        binding.loaderContainer.setBackgroundColor(
            withAlpha(
                color = getColor(BrileDorResIds.visitsIconResId),
                alpha = 0.6f,
            ),
        )

        val editParticipantsView = binding.editParticipantsView
        editParticipantsView.setOnButtonClickListener { callbacks.onEditParticipantsPressed() }

        var oldSetupData: CalendarSetupData? = null

        bind {
            // The range runs ten years from the item's start month, so a start month M ends at M
            // plus 120 months.
            val range = MonthRange(
                item.startMonth,
                item.startMonth.plusYears(10),
            )
            val setupData = CalendarSetupData(
                monthRange = range,
                firstDayOfWeek = item.firstDayOfWeek,
            )
            // Setup rebuilds the calendar's months, so it is skipped when the range and weekday
            // match the last bind. The first bind always runs it because oldSetupData starts null.
            // Equality goes through the data class's equals, which relies on MonthRange's equals.
            if (setupData != oldSetupData) {
                calendarView.setup(
                    range.start,
                    range.end,
                    item.firstDayOfWeek,
                )
                val legendLayout = binding.legendLayout
                bindLegend(legendLayout, setupData.firstDayOfWeek)
                // Stored only after setup and legend succeed, so the next bind compares against
                // what is actually shown.
                oldSetupData = setupData
            }

            // Listeners are set again on every bind so they capture this bind's range, not an
            // earlier one.
            bindNavigationButtons(binding, monthsRange = range)
            binding.headerIncluded.title.setTextOrGone(item.title)
            editParticipantsView.setMainText(item.mainText)
            // Selection is applied before bindMonthState, which may replace the day data for the
            // month.
            newDayAdapter.updateSelection(days = item.days)
            bindMonthState(
                binding = binding,
                monthState = item.monthState,
                callbacks = callbacks,
                dayAdapter = newDayAdapter,
                focusedMonth = item.focusedMonth,
                currentColoring = appColoringProvider.currentColoring,
            )
            bindTimezone(binding, item.timezone)
            // A programmatic scroll while the user drags would fight the finger, so the item's
            // month is only enforced when no drag is in progress.
            if (calendarView.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                calendarView.scrollToMonth(item.focusedMonth)
            }
            // Replaced on each bind so the comparison below uses this item's focusedMonth and
            // range.
            calendarView.monthScrollListener = { newYearMonth ->
                bindMonthHeader(
                    includedControlsBinding = binding.calendarControlsBarIncluded,
                    newMonth = newYearMonth,
                    monthsRange = range,
                )

                val displayedMonthOnGrid = newYearMonth.yearMonth
                // Only a real change is reported. The scroll from scrollToMonth above also fires this
                // listener, and reporting that month again would request the already focused
                // month.
                if (displayedMonthOnGrid != item.focusedMonth) {
                    callbacks.onMonthChanged(newYearMonth = displayedMonthOnGrid)
                }
            }
        }
    }
    // The list holds only SlotPickerItem, so the predicate accepts every position and this
    // delegate handles the whole list.
    return dslViewBindingListAdapterDelegate(
        BindingInflater,
        { item, _, _ -> item is SlotPickerItem },
        createHolder,
        ParentInflater,
    )
}

/**
 * Sets the title and hides the controls that would leave the range. isInvisible keeps their space,
 * so the title does not shift.
 */
private fun bindMonthHeader(
    includedControlsBinding: CalendarControlsBinding,
    newMonth: CalendarMonth,
    monthsRange: MonthRange,
) {
    includedControlsBinding.monthTitle.text = monthYearFormatter.format(newMonth.yearMonth)
    // Not after the start means equal or earlier. Showing the range's first month therefore hides
    // both backward buttons, while the month after it shows them.
    val isAtStart = !newMonth.yearMonth.isAfter(monthsRange.start)
    val isAtEnd = !newMonth.yearMonth.isBefore(monthsRange.end)

    includedControlsBinding.nextMonthButton.isInvisible = isAtEnd
    includedControlsBinding.nextYearButton.isInvisible = isAtEnd

    includedControlsBinding.previousMonthButton.isInvisible = isAtStart
    includedControlsBinding.previousYearButton.isInvisible = isAtStart
}

/**
 * Fills the seven legend labels in order, starting at firstDayOfWeek.
 */
private fun bindLegend(legendLayout: CalendarLegendBinding, firstDayOfWeek: DayOfWeek) {
    val dayViews = arrayOf(
        legendLayout.firstDayLabel,
        legendLayout.secondDayLabel,
        legendLayout.thirdDayLabel,
        legendLayout.fourthDayLabel,
        legendLayout.fifthDayLabel,
        legendLayout.sixthDayLabel,
        legendLayout.seventhDayLabel,
    )
    dayViews.forEachIndexed { index, textView ->
        val dayOfWeek = firstDayOfWeek + index.toLong()
        // Uses the standalone short name in the device's default locale.
        textView.text = dayOfWeek.getDisplayName(
            /* style = */ TextStyle.SHORT_STANDALONE,
            /* locale = */ Locale.getDefault(),
        )
    }
}

private fun bindNavigationButtons(
    binding: SlotCalendarHeaderBinding,
    monthsRange: MonthRange,
) {
    binding.calendarControlsBarIncluded.previousYearButton.setOnClickListener {
        onPreviousYearClick(binding, monthsRange, it)
    }
    binding.calendarControlsBarIncluded.nextYearButton.setOnClickListener {
        onNextYearClick(binding, monthsRange, it)
    }
    binding.calendarControlsBarIncluded.previousMonthButton.setOnClickListener {
        onPreviousMonthClick(binding, monthsRange, it)
    }
    binding.calendarControlsBarIncluded.nextMonthButton.setOnClickListener {
        onNextMonthClick(binding, monthsRange, it)
    }
}

/**
 * Chooses between the error overlay, the loader overlay and the day grid from the month state.
 */
private fun bindMonthState(
    binding: SlotCalendarHeaderBinding,
    monthState: ActionButtonDetails,
    callbacks: CalendarHeaderCallbacks,
    dayAdapter: CalendarDayAdapter,
    focusedMonth: YearMonth,
    currentColoring: Coloring,
) {
    // These two lines cover every state. The branches below only touch the overlay container and
    // data.
    binding.errorView.isVisible = monthState is ActionButtonDetails.AccessDeniedEvent
    binding.loader.isVisible = monthState is ActionButtonDetails.ShowLoginDialogEvent

    // Shows the overlay with a freshly reset error view. Its action reports the focused month
    // again through onMonthChanged so the callbacks can reload it.
    if (monthState == ActionButtonDetails.AccessDeniedEvent) {
        binding.loaderContainer.isVisible = true
        binding.errorView.applyColoring(coloring = currentColoring)
        binding.errorView.reset()
        binding.errorView.setOnActionClickedListener {
            callbacks.onMonthChanged(newYearMonth = focusedMonth)
        }
    } else if (monthState is ActionButtonDetails.ShowEventRegistrationEvent) {
        // Only this state carries days, and showing them also removes the overlay from layout.
        dayAdapter.updateDays(days = monthState.days)
        binding.loaderContainer.isGone = true
    } else if (monthState == ActionButtonDetails.ShowLoginDialogEvent) {
        binding.loader.applyColoring(coloring = currentColoring)
        binding.loaderContainer.isVisible = true
    }
}

private fun bindTimezone(
    binding: SlotCalendarHeaderBinding,
    timezoneInfo: TimezoneInfo?,
) {
    // The timezone block is shown only when info exists. When it is shown, its switch button is
    // always gone.
    binding.timezoneDetailsIncluded.root.isVisible = timezoneInfo != null
    timezoneInfo?.let {
        binding.timezoneDetailsIncluded.timeZoneText.text = it.timeZoneInfoText
        binding.timezoneDetailsIncluded.switchButton.isGone = true
    }
}

/**
 * Scorre il calendario di monthsOffset mesi a partire dal primo mese visibile, restando entro monthsRange.
 */
private fun scrollByMonths(calendarView: CalendarView, monthsOffset: Long, monthsRange: MonthRange) {
    // If findFirstVisibleMonth gives null, the click does nothing.
    val currentMonth = calendarView.findFirstVisibleMonth()?.yearMonth
    // The offset is applied to the first visible month, not to the item's focused month.
    if (currentMonth != null) {
        val newMonth = currentMonth.plusMonths(monthsOffset)
        // Clamping keeps the target inside the calendar's setup range. For example, five months
        // before range.end plus 12 lands on range.end.
        val clampedMonth = MathUtils.clamp(
            value = newMonth,
            max = monthsRange.end,
            min = monthsRange.start,
        )
        // When this scroll settles, the month scroll listener updates the header and may report
        // the new month.
        calendarView.smoothScrollToMonth(clampedMonth)
    }
}

/**
 * Gestisce il click sul pulsante per l'anno precedente.
 */
private fun onPreviousYearClick(binding: SlotCalendarHeaderBinding, monthsRange: MonthRange, view: View) {
    // Jumps back twelve months. From two months after range.start, the clamp stops at range.start.
    scrollByMonths(binding.calendarView, monthsOffset = -12, monthsRange = monthsRange)
}

/**
 * Gestisce il click sul pulsante per l'anno successivo.
 */
private fun onNextYearClick(binding: SlotCalendarHeaderBinding, monthsRange: MonthRange, view: View) {
    // Jumps forward twelve months, clamped at range.end.
    scrollByMonths(binding.calendarView, monthsOffset = 12, monthsRange = monthsRange)
}

/**
 * Gestisce il click sul pulsante per il mese precedente.
 */
private fun onPreviousMonthClick(binding: SlotCalendarHeaderBinding, monthsRange: MonthRange, view: View) {
    // Steps back one month, clamped at range.start.
    scrollByMonths(binding.calendarView, monthsOffset = -1, monthsRange = monthsRange)
}

/**
 * Gestisce il click sul pulsante per il mese successivo.
 */
private fun onNextMonthClick(binding: SlotCalendarHeaderBinding, monthsRange: MonthRange, view: View) {
    // Steps forward one month, clamped at range.end.
    scrollByMonths(binding.calendarView, monthsOffset = 1, monthsRange = monthsRange)
}
