/*
 * An experience row is either a company with an edit flag or an add-company entry.
 */
package com.dravono.apps.feature.people.person

sealed class ExperienceSection : PersonSection() {

  data class ExistingCompany(
    val company: PersonCompanyData,
    val editable: Boolean,
  ) : ExperienceSection()

  object AddCompany : ExperienceSection()

  /**
   * Declared on the sealed base, so both variants report 8.
   */
  override val viewType: Int = 8
}
