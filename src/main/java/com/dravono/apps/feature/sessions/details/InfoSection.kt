package com.dravono.apps.feature.sessions.details

import app.form.field.CustomField

/**
 * The session description (HTML, may be null) and the custom fields that belong to no section.
 */
data class InfoSection(
    val description: String?,
    val customFields: List<CustomField>
) : Section()
