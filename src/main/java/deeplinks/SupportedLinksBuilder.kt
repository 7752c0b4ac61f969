/*
 * Turns raw deep-link and universal-link patterns into regexes, collects every pattern into one
 * verbose log message, and bundles both regex lists into SupportedLinks.
 */
package deeplinks

import javax.inject.Inject
import logging.Logger

class SupportedLinksBuilder @Inject constructor(
    private val linkQueryParamsRemover: LinkQueryParamsRemover,
    private val regexGenerator: PlaceholderRegexGenerator
) {
    fun generate(deepLinks: List<String>, universalLinks: List<String>): SupportedLinks {
        val supportedLog = StringBuilder()
            .append("Initiating deep links and universal links setup. \n")

        supportedLog.append("Supported deep links:\n")
        // Deep links keep their query strings; only universal links pass through the query remover
        // before their regex is built.
        val deepLinkRegexes = deepLinks.map {
            supportedLog.append("\t* $it\n")
            regexGenerator.buildPlaceholderRegex(it)
        }

        supportedLog.append("Supported universal links:\n")
        supportedLog.append("\n")
        val universalLinkRegexes = universalLinks.map {
            supportedLog.append("\t* $it\n")
            val urlWithoutQueryParams = linkQueryParamsRemover.removeQueryParams(it)
            regexGenerator.buildPlaceholderRegex(urlWithoutQueryParams)
        }

        // The log is written once, after both lists are built, so a single message names every
        // pattern.
        Logger.v(supportedLog.toString())

        return SupportedLinks(universalLinksRegexes = universalLinkRegexes, deepLinksRegexes = deepLinkRegexes)
    }

}
