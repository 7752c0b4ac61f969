/*
 * Shows a date field as a row with a label, the date text and a pick button, and edits the date
 * through the platform date picker. bind fills the text from the item and wires both the text and
 * the button to open the picker, which starts on the stored day or on today. When a day is chosen,
 * onDateSet turns it into midnight UTC, shows it and passes a copy of the item with the new date
 * to the callbacks.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.app.DatePickerDialog
import android.view.ViewGroup
import android.widget.DatePicker
import app.binding.ActionRowBinding
import app.form.field.DateCustomField
import app.res.TextAppearances
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import theme.Coloring
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.ZonedDateTime

/** Dates as the API keeps them: a day at midnight UTC, written with a pattern in that zone. */
private object apiDateFormat {
  val zone: ZoneId = ZoneOffset.UTC
  fun format(date: ZonedDateTime, pattern: String): String =
    DateTimeFormatter.ofPattern(pattern).withZone(zone).format(date)
}

// The date row's views under the names this holder gives them (action_row.xml).
private val ActionRowBinding.inputLabel get() = firstText
private val ActionRowBinding.disabledInfoButton get() = firstButton
private val ActionRowBinding.dateText get() = secondText
private val ActionRowBinding.pickButton get() = secondButton

/**
 * ViewHolder for date fields
 */
class DateCustomFieldViewHolder private constructor(
  private val binding: ActionRowBinding,
  callbacks: EditCustomFieldViewHolder.Callbacks,
) : EditCustomFieldViewHolder<DateCustomField>(EditFieldViews(
  binding.inputLabel,
  binding.disabledInfoButton,
  binding.root
), callbacks), DatePickerDialog.OnDateSetListener {

  companion object {
    fun create(parent: ViewGroup, callbacks: EditCustomFieldViewHolder.Callbacks): DateCustomFieldViewHolder {
      val binding = ActionRowBinding.inflate(parent.layoutInflater, parent, false)
      return DateCustomFieldViewHolder(binding, callbacks)
    }
  }

  // The day offered when the field has no date yet: today, in the zone set by applyZone.
  private var zone: ZoneId = ZoneId.systemDefault()
  private val defaultDate: ZonedDateTime get() = ZonedDateTime.now(zone)

  private fun applyZone(zone: ZoneId) {
    this.zone = zone
  }

  init {
    applyZone(ZoneId.systemDefault())
  }

  private fun showDatePicker() {
    val cal = item.date ?: defaultDate
    // DatePickerDialog counts months from 0 while java.time counts from 1, so a stored month 3
    // opens the picker on index 2. The day is read from the stored value in its own zone, without
    // converting it.
    DatePickerDialog(context, TextAppearances.datePickerDialog, this, cal.year, cal.monthValue - 1, cal.dayOfMonth)
      .show()
  }

  override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
    // The picker's 0-based month is shifted back, so index 2 becomes month 3, and the time is
    // fixed at midnight UTC whatever zone opened the picker.
    val date = ZonedDateTime.of(year, month + 1, day, 0, 0, 0, 0, ZoneOffset.UTC)
    // With the pattern dd/M/yyyy, day 5 of month 3 shows as 05/3 followed by the four-digit year:
    // the day is padded and the month is not.
    binding.dateText.text = apiDateFormat.format(date, "dd/M/yyyy")
    submitDate(date)
  }

  private fun submitDate(date: ZonedDateTime) {
    val newItem = item.copy(date = date)
    callbacks.onCustomFieldEdited(newItem)
  }

  override fun bind(item: DateCustomField, coloring: Coloring) {
    super.bind(item, coloring)
    binding.dateText.text = item.date?.let { apiDateFormat.format(it, "dd/M/yyyy") }
    listOf(binding.dateText, binding.pickButton).forEach {
      it.isEnabled = item.isEditable
      it.setOnClickListener { showDatePicker() }
    }
  }
}
