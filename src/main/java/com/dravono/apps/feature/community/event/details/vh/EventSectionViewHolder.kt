/*
 * Builds the info section of an event details screen: a header, then a vertical stack of rows that
 * is rebuilt on every bind. The date and time row is always added. The timezone, address and
 * description rows are added only when their data calls for them, and each is preceded by a
 * divider. This holder only reports address and timezone-toggle taps to EventDetailsCallbacks.
 * What it shows changes only when bind runs again.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.utils.TimezoneLabelUtils
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getColorRes
import com.dravono.apps.core.ui.utils.inflate
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.tintButton
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.fromHtml as toFormattedText
import com.dravono.apps.core.ui.widget.SwapTextView
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.databinding.EventSectionBinding
import com.dravono.apps.feature.community.databinding.EventSectionDescriptionBinding
import com.dravono.apps.feature.community.databinding.EventSectionItemBinding
import dateformat.DateDisplayStyle
import androidx.core.content.ContextCompat
import logging.Logger
import sections.EventInfoSection as EventSection
import app.ui.BaseViewHolder
import resources.R
import theme.Coloring
import com.dravono.apps.feature.community.databinding.EventSectionTimezoneBinding
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

class EventSectionViewHolder private constructor(
    binding: EventSectionBinding,
    private val callbacks: EventDetailsCallbacks,
) : BaseViewHolder<EventSection>(binding.root) {
    private val sectionContainer: LinearLayout = binding.sectionContainer
    private val sectionHeader = binding.sectionHeader

    private fun setHeader(header: CharSequence) {
        sectionHeader.text = header
    }

    override fun bind(
        item: EventSection,
        coloring: Coloring,
    ) {
        super.bind(item, coloring)
        setHeader(dateFormatter.formatHeader(item.event))
        // Holders are recycled, so the previous item's rows are cleared first; without this, each
        // bind would stack another copy. The add calls run in display order. Coloring is applied
        // after the last row, so it reaches all of them, with the divider color swapped in.
        sectionContainer.removeAllViews()
        addDateTime(item, sectionContainer)
        addTimezone(item, sectionContainer, coloring)
        addAddress(item, sectionContainer, coloring)
        addDescription(item, sectionContainer, coloring)

        (itemView as? ViewGroup)?.applyColoring(
            coloring.copy(dividerColorOverride = context.getColorRes(R.color.divider)),
        )
    }

    private fun addDescription(
        eventSection: EventSection,
        sectionContainer: LinearLayout,
        coloring: Coloring,
    ) {
        // With no description, the method returns before adding a divider. The text is converted
        // by fromHtml, imported as toFormattedText, and trimmed of surrounding whitespace.
        val description = eventSection.description ?: return
        sectionContainer.addView(createDividerView())

        val binding = EventSectionDescriptionBinding.inflate(sectionContainer.layoutInflater, sectionContainer, false)
        binding.root.setText(description.toFormattedText().trim())
        binding.root.setSeeMorePressedColor(coloring.accentColor)
        binding.root.setTextColor(coloring.textColor, coloring.accentColor)
        sectionContainer.addView(binding.root)
    }

    private fun addAddress(
        eventSection: EventSection,
        sectionContainer: LinearLayout,
        coloring: Coloring,
    ) {
        // With no address, neither a divider nor a row is added. Only the trailing arrow is
        // clickable. An SRC_ATOP filter keeps the arrow's shape and paints it in the accent color.
        val address = eventSection.address ?: return
        sectionContainer.addView(createDividerView())

        val binding = EventSectionItemBinding.inflate(sectionContainer.layoutInflater, sectionContainer, false)
        binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_location))
        binding.actionImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow))
        binding.textView.text = address
        binding.textView.setTextColor(coloring.textColor)
        binding.actionImageView.drawable.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(coloring.accentColor, BlendModeCompat.SRC_ATOP),
        )

        binding.actionImageView.setOnClickListener { callbacks.onAddressClicked() }

        sectionContainer.addView(binding.root)
    }

    private fun addTimezone(
        section: EventSection,
        sectionContainer: LinearLayout,
        coloring: Coloring,
    ) {
        // A missing timezone gives a null zone, and ZoneId.of throws for an id it cannot parse.
        // The row is skipped only when a zone exists and its offset matches the device's at
        // currentTime. A null zone therefore shows the row.
        val eventTimezone = section.event.timezone?.let { ZoneId.of(it) }
        val sameTimezoneAsDevice = eventTimezone?.isSameOffset(ZoneId.systemDefault()) ?: false
        if (sameTimezoneAsDevice) {
            Logger.log("Event timezone the same like device timezone, skipping timezone switch")
            return
        }
        sectionContainer.addView(createDividerView())

        val binding = EventSectionTimezoneBinding.inflate(sectionContainer.layoutInflater, sectionContainer, false)
        val timezoneName: SwapTextView = binding.timeZoneName
        // Hybrid events get a bold zone name, with accent-colored text and icon. Other types keep
        // the layout's styling.
        if (section.event.type == EventType.HYBRID) {
            timezoneName.setTextStyle(Typeface.BOLD)
            timezoneName.setTextColor(coloring.accentColor)
            binding.timeZoneIcon.imageTintList =
                coloring.accentColor.toColorStateList()
        }

        // This names the zone the times are shown in. When isDeviceTimezone is false, it uses the
        // event zone, or "??" when there is none. Otherwise it uses the device zone. Either way it
        // is the full locale display name placed in a string resource.
        timezoneName.text = if (section.event.isDeviceTimezone.not()) {
            val id = eventTimezone?.getDisplayName(TextStyle.FULL, Locale.getDefault())
            context.getString(R.string.event_timezone_other, id ?: "??")
        } else {
            val id = ZoneId.systemDefault().getDisplayName(TextStyle.FULL, Locale.getDefault())
            context.getString(R.string.event_timezone_device, id)
        }

        // The label follows isDeviceTimezone. A tap only notifies callbacks.
        binding.toggleButton.setText(TimezoneLabelUtils.label(section.event.isDeviceTimezone))
        binding.toggleButton.tintButton(coloring.accentColor)
        binding.toggleButton.setOnClickListener { callbacks.onToggleTimezoneClicked() }

        sectionContainer.addView(binding.root)
    }

    private fun addDateTime(
        section: EventSection,
        sectionContainer: LinearLayout,
    ) {
        val binding = EventSectionItemBinding.inflate(sectionContainer.layoutInflater, sectionContainer, false)
        binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_clock))

        // There are three cases. With no end date, one full date and time is shown. When both fall
        // on the same local date, the date appears once, followed by the lowercased "from" string,
        // the start time, the "to" string and the end time. For example, 18:00 to 20:00 on one day
        // prints the date and then both times. Otherwise, both full values fill the range string.
        // The first branch lets endDate smart-cast to non-null in the later ones. The result then
        // has its first character uppercased.
        val text =
            when {
                section.endDate == null -> {
                    dateFormatter.format(section.startDate, DateDisplayStyle.DATETIME_FULL)
                }

                section.startDate.toLocalDate() == section.endDate.toLocalDate() -> {
                    val date =
                        dateFormatter.format(
                            section.startDate,
                            DateDisplayStyle.DATE_FULL,
                        )
                    val from = context.getString(R.string.common_from).lowercase()
                    val startTime =
                        dateFormatter.format(
                            section.startDate,
                            DateDisplayStyle.TIME_ONLY,
                        )
                    val to = context.getString(R.string.common_to)
                    val endTime =
                        dateFormatter.format(
                            section.endDate,
                            DateDisplayStyle.TIME_ONLY,
                        )

                    "$date $from $startTime $to $endTime"
                }

                else -> {
                    val startDate =
                        dateFormatter.format(
                            section.startDate,
                            DateDisplayStyle.DATETIME_FULL,
                        )
                    val endDate =
                        dateFormatter.format(
                            section.endDate,
                            DateDisplayStyle.DATETIME_FULL,
                        )
                    context.getString(
                        R.string.common_range,
                        startDate,
                        endDate,
                    )
                }
            }.replaceFirstChar { char ->
                char.uppercase()
            }

        binding.textView.text = text

        sectionContainer.addView(binding.root)
    }

    private fun createDividerView(): View = sectionContainer.inflate(R.layout.divider)

    /**
     * Compares offsets at currentTime, not zone ids. Europe/Paris and Europe/Berlin therefore
     * count as the same. Zones with different daylight-saving rules can match in one season and
     * differ in another.
     */
    private fun ZoneId.isSameOffset(another: ZoneId): Boolean =
        rules.getOffset(currentTime.toInstant()) == another.rules.getOffset(currentTime.toInstant())

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: EventDetailsCallbacks,
        ): EventSectionViewHolder {
            val binding = EventSectionBinding.inflate(parent.layoutInflater, parent, false)
            return EventSectionViewHolder(binding, callbacks)
        }
    }
}
