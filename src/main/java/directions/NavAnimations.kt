package directions

import androidx.annotation.AnimRes
import androidx.navigation.ui.R

/**
 * The animations of a navigation between the home tab's screens: the navigation library's
 * defaults.
 */
object NavAnimations {
    @AnimRes
    val enterAnim: Int = R.anim.nav_default_enter_anim

    @AnimRes
    val exitAnim: Int = R.anim.nav_default_exit_anim

    @AnimRes
    val popEnterAnim: Int = R.anim.nav_default_pop_enter_anim

    @AnimRes
    val popExitAnim: Int = R.anim.nav_default_pop_exit_anim
}
