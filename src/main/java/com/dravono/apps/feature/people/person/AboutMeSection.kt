/*
 * Holds a biography, custom fields that have no section, and an edit-mode flag as one person
 * section.
 */
package com.dravono.apps.feature.people.person

import app.form.field.CustomField

data class AboutMeSection(
  val biography: String?,
  val customFieldsWithoutSection: List<CustomField>?,
  val isEditMode: Boolean,
) : PersonSection() {
  override val viewType: Int = 3
}
