/*
 * Tests a URL against each deep-link or universal-link regex and returns true when any one matches
 * the whole URL.
 */
package deeplinks

class SupportedLinkMatcher(
    private val supportedLinks: SupportedLinks
) {
    fun matchesDeepLink(url: String): Boolean =
        supportedLinks.getDeepLinksRegexes().any { it matches url }

    fun matchesUniversalLink(url: String): Boolean =
        supportedLinks.getUniversalLinksRegexes().any { it matches url }
}
