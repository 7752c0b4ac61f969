package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.web.web.BaseWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import links.LoginLinkGenerator

@AndroidEntryPoint
class LoginWebViewActivity : Hilt_LoginWebViewActivity<LoginViewState, LoginViewModel>() {

    @Inject
    lateinit var loginLinkGenerator: LoginLinkGenerator

    @Inject
    lateinit var navigator: LoginNavigator

    private val eventIdExtra get() = intent.getStringExtra(KEY_EVENT_ID)
    /**
     * False when the extra is absent, so opening the sign-up screen is the default.
     */
    private val shouldPerformLogin get() = intent.getBooleanExtra(KEY_PERFORM_LOGIN, false)

    private fun isRegistrationUri(uri: Uri) = uri.scheme == SCHEME && uri.authority == AUTHORITY

    override fun getUrl(): String = loginLinkGenerator.generateLink("$SCHEME://$AUTHORITY/$PATH_SIGN_UP", eventIdExtra)

    override fun createViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun render(state: LoginViewState) {
        if (state.didLogIn) finish()
    }

    override fun onUrlIntercept(url: String): Boolean {
        val uri = Uri.parse(url)
        if (!isRegistrationUri(uri)) return false

        val accessToken = uri.getQueryParameter("access_token")
        val refreshToken = uri.getQueryParameter("refresh_token")
        return if (accessToken != null && refreshToken != null) {
            if (shouldPerformLogin) {
                viewModel.logIn(refreshToken, accessToken)
            } else {
                // On this path the activity stays open; nothing here finishes it.
                startActivity(navigator.signUpIntent(this, refreshToken, accessToken));
            }
            true
        } else super.onUrlIntercept(url)
    }

    override fun onLoggedOut(isSessionRevoked: Boolean) = Unit

    companion object {

        private const val SCHEME = "dravono"
        private const val AUTHORITY = "registration"
        private const val PATH_SIGN_UP = "signup"
        private const val KEY_PERFORM_LOGIN = "key_perform_login"
        private const val KEY_EVENT_ID = "key_event_id"

        fun createIntent(context: Context, eventId: String?, shouldPerformLogin: Boolean): Intent {
            val bundle = BaseWebViewActivity.createArgs(title = null, displayToolbar = true).apply {
                putBoolean(KEY_PERFORM_LOGIN, shouldPerformLogin)
                putString(KEY_EVENT_ID, eventId)
            }
            return Intent(context, LoginWebViewActivity::class.java).apply { putExtras(bundle) }
        }

    }

}
