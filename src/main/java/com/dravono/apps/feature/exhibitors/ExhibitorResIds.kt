/*
 * Collects the string resource ids of the exhibitor screens in one object, so the screens refer to
 * these fields and not to R directly.
 */
package com.dravono.apps.feature.exhibitors

import androidx.annotation.StringRes

/**
 * The texts of the exhibitor screens: section titles and the empty and error states of their
 * lists.
 */
object ExhibitorResIds {
    /**
     * Titles of the sections on an exhibitor's details screen.
     */
    @StringRes val contactDetailsTitle: Int = R.string.exhibitor_contact_details
    @StringRes val membersTitle: Int = R.string.exhibitor_members
    @StringRes val programsTitle: Int = R.string.exhibitor_programs
    @StringRes val onDemandTitle: Int = R.string.exhibitor_on_demand
    @StringRes val otherExhibitorsTitle: Int = R.string.exhibitor_other_exhibitors
    /**
     * Texts shown when an exhibitor has no program, and when loading its program fails.
     */
    @StringRes val noProgramTitle: Int = R.string.exhibitor_no_program_title
    @StringRes val noProgramMessage: Int = R.string.exhibitor_no_program_message
    @StringRes val programErrorTitle: Int = R.string.exhibitor_program_error_title
    @StringRes val programErrorMessage: Int = R.string.exhibitor_program_error_message
    /**
     * Texts shown when a search finds no exhibitors, and when loading the exhibitors fails.
     */
    @StringRes val noResultsTitle: Int = R.string.exhibitor_no_results_title
    @StringRes val noResultsMessage: Int = R.string.exhibitor_no_results_message
    @StringRes val errorTitle: Int = R.string.exhibitor_error_title
    @StringRes val errorMessage: Int = R.string.exhibitor_error_message

    // The empty and error texts of the members list.
    @StringRes val noMembersTitle: Int = R.string.exhibitor_no_members_title
    @StringRes val noMembersMessage: Int = R.string.exhibitor_no_members_message
    /**
     * Points to the same strings as errorTitle and errorMessage, so changing those strings changes
     * the error state of both lists.
     */
    @StringRes val membersErrorTitle: Int = R.string.exhibitor_error_title
    @StringRes val membersErrorMessage: Int = R.string.exhibitor_error_message
}
