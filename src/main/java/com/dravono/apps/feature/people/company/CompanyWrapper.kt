/*
 * Wraps a CompanyInfo as a list row and takes the row id from the wrapped company.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.ui.base.WithId

data class CompanyWrapper(
    val wrapped: CompanyInfo
): CompanyListItem(), WithId {
    override val id: String
        get() = wrapped.id
}
