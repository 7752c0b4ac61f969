/*
 * Holds a company's id and optional details, flagging when all three are blank.
 */
package com.dravono.apps.feature.people.company

class CompanyInfo(val id: String, val name: String?, val description: String?, val logoUrl: String?) {
    val allEmpty: Boolean = name.isNullOrBlank() && description.isNullOrBlank() && logoUrl.isNullOrBlank()
}
