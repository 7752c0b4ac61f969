package com.dravono.apps.feature.community

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.ui.main.MainActivity
import testing.openActivity
import testing.signIn

/** Signs alice in through the app's own repository and opens the main screen. */
fun signInAndOpenMain(): MainActivity {
    signIn()
    return openActivity(MainActivity::class.java)
}

fun MainActivity.navHost(): NavHostFragment =
    supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

fun MainActivity.currentFragment(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

