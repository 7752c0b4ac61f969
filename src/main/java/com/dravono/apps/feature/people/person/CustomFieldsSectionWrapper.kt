/*
 * Wraps a form's CustomFieldsSection as a person section with view type 4.
 */
package com.dravono.apps.feature.people.person

import app.form.field.CustomFieldsSection

data class CustomFieldsSectionWrapper(
    val wrapped: CustomFieldsSection
) : PersonSection() {
    override val viewType: Int = 4
}
