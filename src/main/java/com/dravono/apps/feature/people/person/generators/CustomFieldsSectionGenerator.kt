/*
 * Turns custom fields into UI models through CustomFieldsSectionProvider, either as section
 * wrappers or as form fields keyed by section. groupBySection pairs each field with its
 * definition's section, groups the pairs by section id and builds form fields for each group.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import customfield.CustomField
import customfields.CustomFieldsSectionProvider
import app.form.field.CustomFieldsSectionKey
import javax.inject.Inject
import app.form.field.CustomField as FormField

class CustomFieldsSectionGenerator @Inject constructor(
    private val customFieldsSectionGenerator: CustomFieldsSectionProvider
) {
    private fun List<CustomField>.toFieldsWithSections(): List<FieldWithOptionalSection> =
        map { FieldWithOptionalSection(it, it.baseDefinition.section) }

    /**
     * Each provider section is copied with the caller's isEditable, which overrides the flag it
     * came with.
     */
    fun generate(isEditable: Boolean, fields: List<CustomField>): List<CustomFieldsSectionWrapper> =
        customFieldsSectionGenerator
            .createSections(fields, isEditable)
            .map { CustomFieldsSectionWrapper(it.copy(isEditable = isEditable)) }

    fun groupBySection(
        fields: List<CustomField>, isEditable: Boolean
    ): Map<CustomFieldsSectionKey?, List<FormField>> {
        val sections = mutableMapOf<CustomFieldsSectionKey?, List<FormField>>()
        // Fields without a section share the null id group and land under a null key. Groups keep
        // the order in which their first field appears.
        for ((_, values) in fields.toFieldsWithSections().groupBy { it.section?.id }) {
            val formFields = customFieldsSectionGenerator.createFormFields(values.map { it.field }, isEditable)
            // The group's key is built from the section of its last field
            val key = values.lastOrNull()?.section?.let { CustomFieldsSectionKey(it.id, it.name) }
            sections[key] = formFields
        }
        return sections
    }
}
