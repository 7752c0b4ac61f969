/*
 * Declares the fixed sequence of welcome pages that the pager adapter reads for both its item
 * count and the page built at each position.
 */
package com.dravono.apps.feature.login.welcome

import com.dravono.apps.feature.login.LoginStringIds
import com.dravono.apps.feature.login.WelcomeStringIds

object LottiePages {
    /**
     * List order is pager order: index 0 is the first page shown, and adding or removing an entry
     * changes the page count directly. Only the first page loads from assets and shows no text.
     * The other four use raw resources with a title and a description.
     */
    val pages = listOf(
        // Animation loaded from assets, without title or description
        LottiePage(
            animationFile = AssetsAnimationFile(WelcomeStringIds.animationAssetsPath),
            titleRes = null,
            descriptionRes = null
        ),
        LottiePage(
            animationFile = ResAnimationFile(LoginStringIds.welcomePage2Animation),
            titleRes = WelcomeStringIds.secondPageTitle,
            descriptionRes = WelcomeStringIds.secondPageDescription
        ),
        LottiePage(
            animationFile = ResAnimationFile(LoginStringIds.welcomePage3Animation),
            titleRes = WelcomeStringIds.thirdPageTitle,
            descriptionRes = WelcomeStringIds.thirdPageDescription
        ),
        LottiePage(
            animationFile = ResAnimationFile(LoginStringIds.welcomePage4Animation),
            titleRes = WelcomeStringIds.fourthPageTitle,
            descriptionRes = WelcomeStringIds.fourthPageDescription
        ),
        LottiePage(
            animationFile = ResAnimationFile(LoginStringIds.welcomePage5Animation),
            titleRes = WelcomeStringIds.fifthPageTitle,
            descriptionRes = WelcomeStringIds.fifthPageDescription
        )
    )
}
