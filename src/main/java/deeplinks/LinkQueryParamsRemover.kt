package deeplinks

import android.net.Uri
import java.util.regex.Pattern
import javax.inject.Inject

class LinkQueryParamsRemover @Inject constructor() {

    private val querySeparatorPattern by lazy { Pattern.compile("(\\?)") }

    fun removeQueryParams(uriPattern: String): String {
        // Uri parsing decides whether a query exists; without one, the pattern is returned
        // unchanged.
        return if (Uri.parse(uriPattern).query != null) {
            val matcher = querySeparatorPattern.matcher(uriPattern)
            if (matcher.find()) {
                uriPattern.substring(0, matcher.start())
            }
            else uriPattern
        } else uriPattern
    }
}
