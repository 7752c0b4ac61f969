// Stand-in for the product's own servers (core GraphQL API, chat GraphQL API): an HTTP server on
// loopback (127.0.0.1, a free port) that answers the GraphQL requests the app's Apollo clients
// send (POST {operationName, query, variables, extensions}, or GET with the same as parameters)
// from BackendData; its websockets are served by SocketServer on the same port. Tests start it
// in-process and point the app at it with the system property
// that config.BackendSetting reads. It also stands in for the tracking server (POST .../tracking/events).
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class BackendServer(val data: BackendData = BackendData.load()) : AutoCloseable {

    private val executor = GraphQlExecutor(data)
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val persisted = ConcurrentHashMap<String, String>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val threads = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }

    /** The websocket side (RTM socket, GraphQL subscriptions), in front of the HTTP server on
     *  the one port the app is given. */
    val sockets = SocketServer(data, executor, { server.address.port }, { persisted[it] })

    /** The requests answered so far, by operation name (for tests). */
    val operations: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    init {
        server.createContext("/") { exchange -> threads.execute { answer(exchange) } }
        server.executor = null
    }

    /** http://127.0.0.1:PORT: the value for the system property [PROPERTY]. */
    val url: String get() = "http://127.0.0.1:${sockets.port}"

    fun start(): BackendServer = apply {
        server.start()
        sockets.start()
    }

    /** Starts it and sets [PROPERTY] so that the app's endpoints lead here. */
    fun startAndPointApp(): BackendServer = apply {
        start()
        System.setProperty(PROPERTY, url)
    }

    override fun close() {
        if (System.getProperty(PROPERTY) == url) System.clearProperty(PROPERTY)
        sockets.close()
        server.stop(0)
        threads.shutdownNow()
    }

    private fun answer(exchange: HttpExchange) {
        try {
            if (exchange.requestURI.path.startsWith(MAP_CONTENT_PATH)) return answerMapContent(exchange)
            if (exchange.requestURI.path.startsWith(DIRECTIONS_PATH)) return answerDirections(exchange)
            if (exchange.requestURI.path.startsWith(MATRIX_PATH)) return answerMatrix(exchange)
            if (exchange.requestURI.path.startsWith(STORAGE_PATH)) return answerUpload(exchange)
            if (exchange.requestURI.path.endsWith(TRACKING_PATH)) return answerTracking(exchange)
            val request: Map<String, Any?> = when (exchange.requestMethod) {
                "POST" -> {
                    @Suppress("UNCHECKED_CAST")
                    BackendData.plain(JsonParser.parseString(exchange.requestBody.reader().readText())) as Map<String, Any?>
                }
                else -> parameters(exchange.requestURI.rawQuery)
            }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            if (!token.isNullOrEmpty() && data.isRevokedToken(token)) {
                return send(exchange, 401, mapOf("errors" to listOf(mapOf("message" to "Unauthorized"))))
            }
            val operationName = request["operationName"] as? String
            operationName?.let { operations.add(it) }
            val hash = ((request["extensions"] as? Map<*, *>)?.get("persistedQuery") as? Map<*, *>)?.get("sha256Hash") as? String
            var query = request["query"] as? String
            if (query == null && hash != null) query = persisted[hash]
            if (query == null) {
                return send(exchange, 200, mapOf("errors" to listOf(mapOf(
                    "message" to "PersistedQueryNotFound",
                    "extensions" to mapOf("code" to "PERSISTED_QUERY_NOT_FOUND")
                ))))
            }
            if (hash != null && sha256(query) == hash) persisted[hash] = query
            @Suppress("UNCHECKED_CAST")
            val variables = request["variables"] as? Map<String, Any?> ?: emptyMap()
            val body = executor.execute(query, operationName, variables, RequestContext(data.userOfToken(token), url))
            send(exchange, 200, body)
        } catch (e: Exception) {
            send(exchange, 500, mapOf("errors" to listOf(mapOf("message" to e.toString()))))
        }
    }

    /** The map layer's service (GET /api.quadarix.com/<key>/content): the data file's QuadaRix_Content of that key, or 404. */
    private fun answerMapContent(exchange: HttpExchange) {
        val key = exchange.requestURI.path.removePrefix(MAP_CONTENT_PATH).substringBefore('/')
        operations.add("QuadaRix content $key")
        val content = data.all("QuadaRix_Content").firstOrNull { it["apiKey"] == key }
        if (content == null) send(exchange, 404, mapOf("errors" to listOf(mapOf("message" to "Unknown map key")))) else send(exchange, 200, content)
    }

    /** The map's directions service (GET /api.mapbox.com/directions/v5/<profile>/<lng,lat;lng,lat...>):
     *  one route of straight legs between the given points, in metres and seconds at the profile's speed. */
    private fun answerDirections(exchange: HttpExchange) {
        val (profile, points) = profileAndPoints(exchange, DIRECTIONS_PATH)
        operations.add("Directions $profile")
        if (points.size < 2) return send(exchange, 422, mapOf("code" to "InvalidInput", "message" to "Too few coordinates"))
        val legs = points.zipWithNext { a, b ->
            val distance = metres(a, b)
            mapOf("distance" to distance, "duration" to distance / speed(profile),
                "steps" to listOf(mapOf("geometry" to mapOf("type" to "LineString", "coordinates" to listOf(a, b)))))
        }
        val distance = legs.sumOf { it["distance"] as Double }
        send(exchange, 200, mapOf("code" to "Ok", "routes" to listOf(mapOf(
            "distance" to distance, "duration" to distance / speed(profile), "legs" to legs))))
    }

    /** The map's distance matrix (GET /api.mapbox.com/directions-matrix/v1/<profile>/<points>?sources=i;j):
     *  distances and durations from each source to every point. */
    private fun answerMatrix(exchange: HttpExchange) {
        val (profile, points) = profileAndPoints(exchange, MATRIX_PATH)
        operations.add("Matrix $profile")
        val sources = (parameters(exchange.requestURI.rawQuery)["sources"] as? String)
            ?.split(';')?.map { it.toInt() } ?: points.indices.toList()
        if (points.size < 2 || sources.any { it !in points.indices }) {
            return send(exchange, 422, mapOf("code" to "InvalidInput", "message" to "Bad coordinates or sources"))
        }
        val waypoint = { p: List<Double> -> mapOf("name" to "%.5f,%.5f".format(java.util.Locale.ROOT, p[0], p[1]), "location" to p) }
        val distances = sources.map { s -> points.map { metres(points[s], it) } }
        send(exchange, 200, mapOf("code" to "Ok", "sources" to sources.map { waypoint(points[it]) },
            "destinations" to points.map(waypoint), "distances" to distances,
            "durations" to distances.map { row -> row.map { it / speed(profile) } }))
    }

    private fun profileAndPoints(exchange: HttpExchange, prefix: String): Pair<String, List<List<Double>>> {
        val rest = URLDecoder.decode(exchange.requestURI.rawPath.removePrefix(prefix), "UTF-8")
        val profile = rest.substringBeforeLast('/')
        val points = rest.substringAfterLast('/').split(';').filter { it.isNotBlank() }
            .map { pair -> pair.split(',').map { it.trim().toDouble() } }
        return profile to points
    }

    /** Metres between two lng,lat points (haversine, mean earth radius). */
    private fun metres(a: List<Double>, b: List<Double>): Double {
        val dLat = Math.toRadians(b[1] - a[1])
        val dLng = Math.toRadians(b[0] - a[0])
        val h = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.sin(dLng / 2).let { it * it }
        return 2 * 6_371_000.0 * Math.asin(Math.sqrt(h))
    }

    /** Metres per second of a profile: walking 1.4, cycling 4.2, driving 8.3. */
    private fun speed(profile: String): Double = when {
        profile.endsWith("walking") -> 1.4
        profile.endsWith("cycling") -> 4.2
        else -> 8.3
    }

    /** The tracking server (POST of a JSON array of tracked events): the events are kept in [BackendData.tracked]. */
    private fun answerTracking(exchange: HttpExchange) {
        val events = JsonParser.parseString(exchange.requestBody.reader().readText())
        operations.add("tracking")
        if (exchange.requestMethod != "POST" || !events.isJsonArray) {
            return send(exchange, 400, mapOf("errors" to listOf(mapOf("message" to "A JSON array of events is needed"))))
        }
        @Suppress("UNCHECKED_CAST")
        data.tracked.addAll(BackendData.plain(events) as List<Map<String, Any?>>)
        exchange.sendResponseHeaders(204, -1)
        exchange.close()
    }

    /** The storage bucket's upload form (POST multipart, as the upload URL handed out by an "\$upload" rule
     *  says): the "file" part is kept under the form's "key", where an "\$ocr" rule reads it. A GET reads a
     *  kept file (an upload, or an export a "\$file" rule made). */
    private fun answerUpload(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET") {
            val file = data.files["$url${exchange.requestURI.rawPath}"]
                ?: return send(exchange, 404, mapOf("errors" to listOf(mapOf("message" to "No such file"))))
            exchange.sendResponseHeaders(200, file.size.toLong())
            return exchange.responseBody.use { it.write(file) }
        }
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        val body = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
        val parts = if (boundary.isNullOrEmpty()) emptyMap() else body.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
            name?.let { it to part.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
        }.toMap()
        val key = parts["key"]
        val file = parts["file"]
        operations.add("upload $key")
        if (exchange.requestMethod != "POST" || key == null || file == null) {
            return send(exchange, 400, mapOf("errors" to listOf(mapOf("message" to "A form with key and file is needed"))))
        }
        data.files["$url$STORAGE_PATH$key"] = file.toByteArray(Charsets.ISO_8859_1)
        exchange.sendResponseHeaders(204, -1)
        exchange.close()
    }

    private fun parameters(rawQuery: String?): Map<String, Any?> =
        rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate { pair ->
            val (key, value) = pair.split('=', limit = 2).map { URLDecoder.decode(it, "UTF-8") }
            key to if (key == "variables" || key == "extensions") BackendData.plain(JsonParser.parseString(value)) else value
        }

    private fun send(exchange: HttpExchange, status: Int, body: Map<String, Any?>) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /** The setting that config.BackendSetting reads: the stand-in's base URL. */
        const val PROPERTY = "dravono.backend.url"

        private const val MAP_CONTENT_PATH = "/api.quadarix.com/"
        private const val DIRECTIONS_PATH = "/api.mapbox.com/directions/v5/"
        private const val MATRIX_PATH = "/api.mapbox.com/directions-matrix/v1/"

        /** The storage bucket's address on the stand-in (uploaded files: [BackendData.files]). */
        const val STORAGE_PATH = "/storage/"

        /** The tracking upload's path (after the tracking server's host). */
        private const val TRACKING_PATH = "/tracking/events"
    }
}
