package deeplinks

import javax.inject.Inject

class PlaceholderRegexGenerator @Inject constructor() {

    private companion object {
        /**
         * The lazy quantifier makes "{a}/{b}" match as two placeholders instead of one span
         * covering both.
         */
        private val PLACEHOLDER_PATTERN = Regex("\\{.*?\\}")
    }

    fun buildPlaceholderRegex(linkWithPlaceholders: String): Regex {
        // Each {placeholder} matches any run of characters without a slash
        val regexLinkWithoutPlaceholders = linkWithPlaceholders.replace(PLACEHOLDER_PATTERN, "((?!/).)*") + "$"
        return Regex(regexLinkWithoutPlaceholders)
    }
}
