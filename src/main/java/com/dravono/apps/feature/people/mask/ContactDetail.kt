/*
 * Holds one contact field as an icon plus its old and new text, where either text may be null;
 * equality and hashing compare all three values.
 */
package com.dravono.apps.feature.people.mask

import androidx.annotation.DrawableRes

class ContactDetail(@DrawableRes val icon: Int,
                    val oldData: String?,
                    val newData: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactDetail) return false

        if (icon != other.icon) return false
        if (oldData != other.oldData) return false
        if (newData != other.newData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon
        // Null texts hash as 0, so icon 5 with both texts null gives 31 * (31 * 5) = 4805.
        result = 31 * result + (oldData?.hashCode() ?: 0)
        result = 31 * result + (newData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactDetail(icon=$icon, oldData=$oldData, newData=$newData)"
    }
}
