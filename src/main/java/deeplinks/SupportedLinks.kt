/*
 * Holds the compiled universal-link and deep-link regexes in separate lists, so each kind of link
 * is matched on its own.
 */
package deeplinks

data class SupportedLinks(
    private val universalLinksRegexes: List<Regex>,
    private val deepLinksRegexes: List<Regex>
) {
    fun getDeepLinksRegexes(): List<Regex> = deepLinksRegexes

    fun getUniversalLinksRegexes(): List<Regex> = universalLinksRegexes
}
