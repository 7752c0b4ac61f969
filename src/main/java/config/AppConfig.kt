package config

/**
 * The build's configuration: which app this is, the servers it talks to and the switches of this
 * build. CoreModule provides it, in the constructor's order.
 */
class AppConfig(
    val bundleId: String,
    /** The host of the web app; universal links and web pages use it. */
    val host: String,
    /** The core GraphQL API, without the /graphql path. */
    val coreApiBaseUrl: String,
    /** The core API's subscription (web socket) address. */
    val coreApiSetting: String,
    val chatApiUrl: String,
    /** The chat API's subscription (web socket) address. */
    val chatApiSetting: String,
    /** The REST base address (tracking, authentication); ends with a slash. */
    val baseUrl: String,
    val versionName: String,
    val deepLinkScheme: String,
    val isDebuggable: Boolean,
    val flavor: String,
    val isOrganizingEventsHidden: Boolean = false,
    val isCommunityDetailsEnabled: Boolean = true,
    val showPoweredBy: Boolean = true,
) {
    /** Network inspection is only for debuggable builds. */
    val isStethoEnabled: Boolean get() = isDebuggable
}
