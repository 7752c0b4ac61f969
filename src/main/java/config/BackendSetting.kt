package config

/**
 * Where the app's servers are: the addresses given in the build stay as they are unless the
 * system property "dravono.backend.url" names another server (a local stand-in such as
 * http://127.0.0.1:8080). Then each given address is sent there instead, its host kept as the
 * first path segment so that one server can tell the APIs apart:
 * https://api.example/graphql -> http://127.0.0.1:8080/api.example/graphql (wss -> ws).
 */
object BackendSetting {
    const val PROPERTY = "dravono.backend.url"

    fun resolve(url: String): String {
        val backend = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val scheme = url.substringBefore("://")
        val rest = url.substringAfter("://")
        val base = if (scheme == "wss" || scheme == "ws") backend.replaceFirst("http", "ws") else backend
        return "$base/$rest"
    }
}
