package app.fragment

import androidx.fragment.app.Fragment

/**
 * Exception describing a violation caused by the given fragment.
 */
abstract class FragmentViolation(
    val fragment: Fragment,
    violationMessage: String?
) : RuntimeException(violationMessage)
