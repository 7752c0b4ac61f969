// Stand-in for com.turingtechnologies.materialscrollbar.ICustomAdapter (library MaterialScrollBar,
// not served here): an adapter that names the element at a position for CustomIndicator.
package com.turingtechnologies.materialscrollbar

interface ICustomAdapter {
    fun getCustomStringForElement(element: Int): String
}
