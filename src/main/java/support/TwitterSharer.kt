package support

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens Twitter's compose page with a prepared text, in the Twitter app when installed, else in
 * the browser.
 */
object TwitterSharer {

    fun share(context: Context, text: String) {
        val uri = Uri.parse(TWEET_URL).buildUpon()
            .appendQueryParameter("text", text)
            .build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private const val TWEET_URL = "https://twitter.com/intent/tweet"
}
