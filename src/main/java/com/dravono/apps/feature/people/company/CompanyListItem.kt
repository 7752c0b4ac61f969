/*
 * Sealed root type for the rows of the company search list.
 */
package com.dravono.apps.feature.people.company

sealed class CompanyListItem
