// Stand-in for com.turingtechnologies.materialscrollbar.FastScrollerUtil (library MaterialScrollBar,
// not served here). The contacts screen calls it on its RecyclerView before giving that RecyclerView
// to DragScrollBar; here it turns off the RecyclerView's own vertical scrollbar so that only the
// drag bar is shown. The member keeps the short name the caller uses (`d`).
package com.turingtechnologies.materialscrollbar

import androidx.recyclerview.widget.RecyclerView

object FastScrollerUtil {
    @JvmStatic
    fun d(recyclerView: RecyclerView) {
        recyclerView.isVerticalScrollBarEnabled = false
    }
}
