package com.dravono.apps.feature.people.edit.fragment

/** A page of the profile editor; the editor sets itself as [callbacks] when the page shows. */
interface EditFragment {
    var callbacks: EditFragmentCallbacks?
}

/** What a page's next and previous buttons ask of the editor. */
interface EditFragmentCallbacks {
    fun onNextPage()
    fun onPrevPage()
}
