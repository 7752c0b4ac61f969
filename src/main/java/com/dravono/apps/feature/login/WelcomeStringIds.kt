/*
 * Exposes the welcome screen's string resource ids as properties of one object, so welcome code
 * reads them here rather than from R. Each value is an Int id, not text, and must be resolved with
 * a Context.
 */
package com.dravono.apps.feature.login

import com.dravono.apps.android.seamless.R

/**
 * String resources of the welcome screen and its pages.
 */
object WelcomeStringIds {
    val terms_of_use_title = R.string.terms_of_use_title
    val privacy_policy_title = R.string.privacy_policy_title
    val terms_of_use_web_title = R.string.welcome_terms_of_use_web_title
    val legal_text_format = R.string.welcome_legal_text_format
    /**
     * The legal addresses are string resources too, so they follow the app's resource
     * configuration like any other text.
     */
    val url_terms_of_use = R.string.url_terms_of_use
    val url_privacy_policy = R.string.url_privacy_policy

    /** Holds the assets path of the first page's animation. */
    val animationAssetsPath = R.string.welcome_animation_assets_path

    val secondPageTitle = R.string.welcome_second_page_title
    val secondPageDescription = R.string.welcome_second_page_description
    val thirdPageTitle = R.string.welcome_third_page_title
    val thirdPageDescription = R.string.welcome_third_page_description
    val fourthPageTitle = R.string.welcome_fourth_page_title
    val fourthPageDescription = R.string.welcome_fourth_page_description
    val fifthPageTitle = R.string.welcome_fifth_page_title
    val fifthPageDescription = R.string.welcome_fifth_page_description
}
