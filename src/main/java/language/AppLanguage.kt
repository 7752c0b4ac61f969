package language

/**
 * A language the app can be shown in, as an ISO 639 language code and an ISO 3166 country code
 * (e.g. "en" and "US").
 */
data class AppLanguage(
    val language: String,
    val country: String,
)
