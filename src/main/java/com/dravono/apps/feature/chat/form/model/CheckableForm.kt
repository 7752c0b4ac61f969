/*
 * Declares a form that also exposes its list of form items.
 */
package com.dravono.apps.feature.chat.form.model

import formitems.FormItem

interface CheckableForm : Form {
    val items: List<FormItem>
}
