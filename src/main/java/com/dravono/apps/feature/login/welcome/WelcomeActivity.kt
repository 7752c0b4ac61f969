/*
 * Shows the welcome screen: a ViewPager2 of LottiePagerFragment pages, login and guest buttons,
 * and a legal text with two tappable links. On each page change, the callbacks move from the old
 * page's fragment to the new one and its animation restarts. When that animation ends,
 * onAnimationEnd moves the pager on, wrapping to the first page, so the pages play as a carousel.
 * Link taps go to the view model, which sends WelcomeEvents back through suggestedEvents, and
 * these are turned into web view launches. render shows or hides the guest button based on the
 * state.
 */
package com.dravono.apps.feature.login.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.ClickableLinkSpan
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.login.LoginNavigator
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.WelcomeStringIds
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityWelcomeBinding
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<WelcomeViewState, WelcomeViewModel>(), LottiePagerFragment.Callbacks {
  @Inject lateinit var navigtor: LoginNavigator

  private val binding by ActivityViewBindingDelegate(this, ActivityWelcomeBinding::inflate)
  private val pagerAdapter by lazy { LottiePagerAdapter(this) }
  /**
   * Position of the page that currently holds the callbacks; it changes only in onPageSelected, so
   * the previous page can be released first.
   */
  private var currentPage = 0

  override fun createViewModel(): WelcomeViewModel {
    return ViewModelProvider(this)[WelcomeViewModel::class.java]
  }

    override fun onLoggedOut(isSessionRevoked: Boolean) {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.pager.adapter = pagerAdapter
    // A limit equal to the page count keeps every page alive beside the visible one instead of
    // rebuilding pages during swipes.
    binding.pager.offscreenPageLimit = pagerAdapter.itemCount
    binding.pager.registerOnPageChangeCallback(pageChangeListener)
    binding.indicator.setViewPager(binding.pager)
    binding.loginButton.setOnClickListener { openLoginWebView() }
    binding.guestButton.setOnClickListener {
      navigateToMain()
    }
    setupLegalText()
    // Events arrive here after the link spans call openTermsOfUse or openPrivacyPolicy on the view
    // model.
    viewModel.suggestedEvents.observe(this, ::handleWelcomeViewEvent)
  }

  private fun navigateToMain() {
    // Guest mode is started before the main screen is launched.
    viewModel.startGuestMode()
    startActivity(navigtor.mainActivityIntent(this))
  }

  override fun onAnimationEnd() {
    // While the user drags or the pager is still settling, the automatic advance is skipped so it
    // does not fight the swipe.
    if (binding.pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
      return
    }
    // Advance to the next page, wrapping around to the first one
    val currentItem = binding.pager.currentItem
    // With 3 pages, position 2 goes to 0 and position 0 goes to 1.
    val nextPosition = if (currentItem < pagerAdapter.itemCount - 1) currentItem + 1 else 0
    binding.pager.setCurrentItem(nextPosition)
  }

  /**
   * As a property initializer, this runs at construction, so it is ready before onCreate registers
   * it.
   */
  private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      // Only the selected page reports the end of its animation
      pagerAdapter.getFragmentAt(currentPage)?.callbacks = null
      currentPage = position
      pagerAdapter.getFragmentAt(position)?.also {
        it.callbacks = this@WelcomeActivity
        // Restarting from frame 0 means the new page's end fires onAnimationEnd and carries the
        // carousel on.
        it.restartAnimation()
      }
    }
  }

  override fun render(state: WelcomeViewState) {
    // Animates the guest button appearing or vanishing.
    TransitionManager.beginDelayedTransition(binding.contentLayout)
    binding.guestButton.isGone = !state.isGuestModeEnabled
  }

  private fun setupLegalText() {
    // Both spans share their colors and underline, and differ only in the view-model method each
    // one calls.
    val termsOfUseLink = object : ClickableLinkSpan(
      linkTextColor = appColoringManager.currentColoring.accentColor,
      linkTextHighlightColor = appColoringManager.currentColoring.accentColor,
      isUnderlineText = true,
      false,
    ) {
      override fun onClick(widget: View) {
        viewModel.openTermsOfUse()
      }
    }
    val privacyPolicyLink = object : ClickableLinkSpan(
      linkTextColor = appColoringManager.currentColoring.accentColor,
      linkTextHighlightColor = appColoringManager.currentColoring.accentColor,
      isUnderlineText = true,
      false,
    ) {
      override fun onClick(widget: View) {
        viewModel.openPrivacyPolicy()
      }
    }
    val termsOfUseText = getString(WelcomeStringIds.terms_of_use_title)
    val privacyPolicyText = getString(WelcomeStringIds.privacy_policy_title)
    // The format inserts both titles, and the spans are then placed by searching for those same
    // titles.
    val style = Spannable.Factory().newSpannable(getString(WelcomeStringIds.legal_text_format,
        termsOfUseText,
        privacyPolicyText))
    applyLinkSpan(style, termsOfUseLink, termsOfUseText)
    applyLinkSpan(style, privacyPolicyLink, privacyPolicyText)
    binding.legalText.setText(style)
  }

  private fun applyLinkSpan(spannable: Spannable, clickableLinkSpan: ClickableLinkSpan, textOnWhichToSetSpan: String) {
    // Only the first match gets the span, and if the title is missing the text stays plain.
    val index = spannable.indexOf(textOnWhichToSetSpan)
    if (index < 0) return
    spannable.setSpan(clickableLinkSpan, index, index + textOnWhichToSetSpan.length, 0)
  }

  private fun openPrivacyPolicy(privacyPolicyUrl: String?) {
    // A null URL from the event falls back to the URL stored in string resources.
    val url = privacyPolicyUrl ?: getString(WelcomeStringIds.url_privacy_policy)
    startActivity(WebViewActivity.createIntent(this, url, getString(WelcomeStringIds.privacy_policy_title)))
  }

  private fun openTermsOfUse(termsOfUseUrl: String?) {
    val url = termsOfUseUrl ?: getString(WelcomeStringIds.url_terms_of_use)
    // The web page title uses its own string, not the link text's title.
    startActivity(WebViewActivity.createIntent(this, url, getString(WelcomeStringIds.terms_of_use_web_title)))
  }

  private fun openLoginWebView() {
    startActivity(LoginWebViewActivity.createIntent(this, null, false))
  }

  private fun handleWelcomeViewEvent(event: WelcomeEvent) {
    when(event) {
      is WelcomeEvent.OpenTermsOfUse -> openTermsOfUse(event.termsOfUseUrl)
      is WelcomeEvent.OpenPrivacyPolicy -> openPrivacyPolicy(event.privacyPolicyUrl)
    }
  }

  companion object IntentFactory {
    fun createIntent(context: Context) = Intent(context, WelcomeActivity::class.java).apply {
      // The welcome screen opens as the only activity in a fresh task, with all earlier activities
      // cleared.
      setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
  }
}
