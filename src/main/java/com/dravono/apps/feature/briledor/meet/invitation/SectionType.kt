/*
 * Identifies which section a header or see-more row belongs to.
 */
package com.dravono.apps.feature.briledor.meet.invitation

enum class SectionType {
    Contacts,
    Rest
}
