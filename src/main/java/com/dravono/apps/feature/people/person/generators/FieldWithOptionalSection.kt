package com.dravono.apps.feature.people.person.generators

import customfield.CustomField
import customfield.CustomFieldDefinition

/**
 * Field with optional section.
 */
internal data class FieldWithOptionalSection(
    val field: CustomField,
    val section: CustomFieldDefinition.FieldSection?
)
