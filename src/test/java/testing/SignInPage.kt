/*
 * Gets alice's access and refresh tokens by posting the ResetAndLoginMutation GraphQL operation
 * straight to a running BackendServer. It puts them into the app's sign-up redirect link and hands
 * such a link to a WebView's client as a redirect. The backend must already be started, for
 * instance by BackendRule.
 */
package testing

import backend.BackendServer
import com.dravono.apps.android.coreapi.ResetAndLoginMutation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The sign-in web page (a service not had here): it signs alice in at the backend and redirects with her tokens. */
object SignInPage {
    fun tokens(backend: BackendServer): Pair<String, String> {
        val body = JSONObject().put("operationName", "ResetAndLoginMutation")
            .put("query", ResetAndLoginMutation.OPERATION_DOCUMENT)
            .put("variables", JSONObject().put("key", "alice@example.com").put("secret", "secret-alice"))
        // Blocks on the calling thread; a missing body fails with a NullPointerException.
        val answer = OkHttpClient().newCall(Request.Builder().url(backend.url + "/graphql")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // Throws JSONException if the answer has no data or authConnection object.
        val auth = JSONObject(answer).getJSONObject("data").getJSONObject("authConnection")
        return auth.getString("accessToken") to auth.getString("refreshToken")
    }

    /** The page's redirect to [url], as the WebView hands it to its client. */
    fun follow(webView: android.webkit.WebView, url: String): Boolean =
        org.robolectric.Shadows.shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : android.webkit.WebResourceRequest {
            // A main-frame GET redirect with no gesture and no headers, the shape of a page's own
            // redirect.
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    /**
     * The tokens go into the query unencoded.
     */
    fun redirect(backend: BackendServer) = tokens(backend).let { (access, refresh) ->
        "dravono://registration/signup?access_token=$access&refresh_token=$refresh"
    }
}
