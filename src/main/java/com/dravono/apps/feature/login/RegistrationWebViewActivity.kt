/*
 * Runs the same token-capturing web flow as the login screen, but it always logs in and reports
 * back to the caller. onCreate records RESULT_CANCELED, so closing the screen early leaves that
 * result. Once render sees didLogIn, the result becomes RESULT_OK with the event id under
 * RESULT_EVENT_ID, and the activity finishes. The page address comes from the signup address plus
 * the event slug and id that createIntent stored.
 */
package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.IntentUtils
import com.dravono.apps.core.ui.web.web.BaseWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import links.RegistrationLinkGenerator

@AndroidEntryPoint
class RegistrationWebViewActivity : Hilt_RegistrationWebViewActivity<LoginViewState, LoginViewModel>() {

    @Inject
    lateinit var loginLinkGenerator: RegistrationLinkGenerator

    @Inject
    lateinit var navigator: LoginNavigator

    private val eventId get() = IntentUtils.getStringExtra(intent, KEY_EVENT_ID)
    private val eventSlug get() = IntentUtils.getStringExtra(intent, KEY_EVENT_SLUG)

    /**
     * Attaches the event id to whichever result code is given; render follows this with finish.
     */
    private fun sendResultAndFinish(resultCode: Int) {
        setResult(resultCode, Intent().putExtra(RESULT_EVENT_ID, eventId))
    }

    override fun getUrl(): String = loginLinkGenerator.generateLink("$SCHEME://$AUTHORITY/$PATH_SIGN_UP", eventSlug, eventId)

    override fun createViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun render(state: LoginViewState) {
        if (state.didLogIn) {
            sendResultAndFinish(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Also send result code 'RESULT_CANCELED' by default, in case the user closes the view.
        sendResultAndFinish(RESULT_CANCELED)
    }

    override fun onUrlIntercept(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.scheme == SCHEME && uri.authority == AUTHORITY) {
            val accessToken = uri.getQueryParameter(QUERY_PARAM_ACCESS_TOKEN)
            val refreshToken = uri.getQueryParameter(QUERY_PARAM_REFRESH_TOKEN)
            if (accessToken != null && refreshToken != null) {
                viewModel.logIn(refreshToken, accessToken)
            } else {
                finish()
            }
            return true
        }
        return super.onUrlIntercept(url)
    }

    override fun onLoggedOut(isSessionRevoked: Boolean) = Unit

    companion object {

        /**
         * Public key under which callers read the event id from the returned Intent.
         */
        const val RESULT_EVENT_ID = "result_event_id"

        private const val SCHEME = "dravono"
        private const val AUTHORITY = "registration"
        private const val PATH_SIGN_UP = "signup"
        private const val KEY_EVENT_ID = "key_event_id"
        private const val KEY_EVENT_SLUG = "key_event_slug"

        private const val QUERY_PARAM_ACCESS_TOKEN = "access_token"
        private const val QUERY_PARAM_REFRESH_TOKEN = "refresh_token"

        /**
         * Both values are required here, unlike the login screen's nullable event id.
         */
        fun createIntent(context: Context, eventId: String, eventSlug: String): Intent {
            val bundle = BaseWebViewActivity.createArgs(title = null, displayToolbar = true).apply {
                putString(KEY_EVENT_ID, eventId)
                putString(KEY_EVENT_SLUG, eventSlug)
            }
            return Intent(context, RegistrationWebViewActivity::class.java).apply { putExtras(bundle) }
        }

    }

}
