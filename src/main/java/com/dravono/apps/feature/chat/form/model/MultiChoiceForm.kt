package com.dravono.apps.feature.chat.form.model

import formitems.FormItem
import java.time.ZonedDateTime

/**
 * A form the user answers by checking one or more of its options.
 */
data class MultiChoiceForm(
    override val title: String,
    override val createdAt: ZonedDateTime,
    override val startTime: ZonedDateTime?,
    override val endTime: ZonedDateTime?,
    override val votersCount: Int,
    override val isLoading: Boolean,
    override val items: List<FormItem>,
) : CheckableForm
