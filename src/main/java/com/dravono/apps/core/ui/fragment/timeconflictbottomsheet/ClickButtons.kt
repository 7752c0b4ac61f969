package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

/** The name the listening screens use for [OnClickPositiveButton]. */
typealias ClickPositiveButton = OnClickPositiveButton

/** The name the listening screens use for [OnClickNegativeButton]. */
typealias ClickNegativeButton = OnClickNegativeButton
