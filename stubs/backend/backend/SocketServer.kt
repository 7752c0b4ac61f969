// Stand-in for the product's real-time servers: the websocket side of the backend stand-in, on the
// same loopback port as its HTTP side. A front door reads each connection's request head: a
// websocket upgrade is served here, anything else is passed on to BackendServer's HTTP server.
// Two protocols are spoken on the sockets, told apart by the message types the client sends:
//  - the app's RTM socket (com.dravono.apps.socket): {"type","id","payload"} requests;
//    subscribe_* is answered {"type":"subscribed","id","data":{"id"}}, unsubscribe ends it, and
//    when a mutation writes an object that a subscription's payload names, the subscriber gets
//    {"type":"data","subscription_id","payload"} with that object's fields;
//  - Apollo's GraphQL subscriptions (graphql-ws): connection_init/start/stop; after each mutation
//    a started subscription runs again over the objects the mutation wrote (the data file's
//    "Subscription" rules, "$event"), and a non-null answer is sent as "data".
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Binds a loopback port at construction, and start() runs a daemon thread that accepts sockets and
 * hands each to a pooled thread, which either relays bytes to the HTTP port or keeps the socket as
 * a Connection read frame by frame. Each Connection holds its own RTM and GraphQL subscriptions in
 * concurrent maps, and the shared connections list holds the open ones. The listener added to
 * data.listeners passes each list of written ids to a single push thread, so pushes run one at a
 * time. frame is synchronized because that thread and the reader thread both write to the same
 * socket. close() removes the listener and closes the front socket and each open websocket.
 */
class SocketServer(
    private val data: BackendData,
    private val executor: GraphQlExecutor,
    private val httpPort: () -> Int,
    private val persistedQuery: (String) -> String?
) : AutoCloseable {

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val front = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val threads: ExecutorService = Executors.newCachedThreadPool { Thread(it, "backend-socket").apply { isDaemon = true } }
    private val pushes: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "backend-push").apply { isDaemon = true } }
    private val connections = CopyOnWriteArrayList<Connection>()
    private val listener: (List<String>) -> Unit = { ids -> pushes.execute { push(ids) } }

    /** The requests received so far: RTM ones as "type payload", GraphQL ones as "start Name". */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    val port: Int get() = front.localPort

    fun start(): SocketServer = apply {
        data.listeners.add(listener)
        threads.execute {
            while (!front.isClosed) {
                val socket = try { front.accept() } catch (e: Exception) { break }
                threads.execute { serve(socket) }
            }
        }
    }

    override fun close() {
        data.listeners.remove(listener)
        front.close()
        connections.forEach { it.socket.close() }
        threads.shutdownNow()
        pushes.shutdownNow()
    }

    private fun serve(socket: Socket) {
        try {
            val input = socket.getInputStream()
            val head = readHead(input) ?: return socket.close()
            val lines = String(head, Charsets.ISO_8859_1).split("\r\n")
            val headers = lines.drop(1).filter { it.contains(':') }
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            if (headers["upgrade"]?.lowercase() == "websocket") upgrade(socket, headers)
            else pass(socket, head)
        } catch (e: Exception) {
            socket.close()
        }
    }

    /** Reads up to the blank line that ends a request head. */
    private fun readHead(input: InputStream): ByteArray? {
        val out = ByteArrayOutputStream()
        var last = 0
        while (out.size() < 65536) {
            val b = input.read()
            if (b < 0) return null
            out.write(b)
            last = (last shl 8) or b
            if (last == 0x0d0a0d0a) return out.toByteArray()
        }
        return null
    }

    /** An HTTP request: its bytes go to the HTTP server and back, both ways, as they come. */
    private fun pass(client: Socket, head: ByteArray) {
        val server = Socket(InetAddress.getByName("127.0.0.1"), httpPort())
        server.getOutputStream().apply { write(head); flush() }
        threads.execute { copy(client.getInputStream(), server.getOutputStream(), client, server) }
        copy(server.getInputStream(), client.getOutputStream(), client, server)
    }

    private fun copy(from: InputStream, to: OutputStream, a: Socket, b: Socket) {
        try {
            val buffer = ByteArray(8192)
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        } catch (_: Exception) {
        } finally {
            a.close()
            b.close()
        }
    }

    private fun upgrade(socket: Socket, headers: Map<String, String>) {
        val key = headers["sec-websocket-key"] ?: return socket.close()
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        val protocol = headers["sec-websocket-protocol"]?.split(',')?.firstOrNull()?.trim()
        val response = StringBuilder("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n")
            .append("Sec-WebSocket-Accept: ").append(accept).append("\r\n")
            .apply { if (protocol != null) append("Sec-WebSocket-Protocol: ").append(protocol).append("\r\n") }
            .append("\r\n").toString()
        socket.getOutputStream().apply { write(response.toByteArray()); flush() }
        val connection = Connection(socket)
        connections.add(connection)
        try {
            connection.read()
        } finally {
            connections.remove(connection)
            socket.close()
        }
    }

    private fun push(ids: List<String>) {
        for (connection in connections) {
            for ((subscriptionId, names) in connection.rtm) {
                val id = names.firstOrNull { it in ids } ?: continue
                val obj = data.get(id) ?: continue
                connection.send(mapOf("type" to "data", "subscription_id" to subscriptionId, "payload" to fieldsOf(obj)))
            }
            for ((id, start) in connection.graphql) {
                val body = data.whilePushing(ids) {
                    executor.execute(start.query, start.operationName, start.variables, RequestContext(null))
                }
                val answer = body["data"] as? Map<*, *>
                if (answer != null && answer.values.any { it != null }) {
                    connection.send(mapOf("id" to id, "type" to "data", "payload" to body))
                }
            }
        }
    }

    /** An object as an RTM payload: its plain fields and those it has for its own event, in
     *  the socket's snake_case. */
    private fun fieldsOf(obj: Map<String, Any?>): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        fun add(map: Map<*, *>) = map.forEach { (k, v) ->
            if (v !is Map<*, *> && v !is List<*>) out[k.toString().replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()] = v
        }
        add(obj)
        (data.resolveField(obj, "withEvent", emptyMap(), RequestContext(null)) as? Map<*, *>)?.let { add(it) }
        return out
    }

    private class Start(val query: String, val operationName: String?, val variables: Map<String, Any?>)

    private inner class Connection(val socket: Socket) {
        val rtm = java.util.concurrent.ConcurrentHashMap<String, List<String>>()
        val graphql = java.util.concurrent.ConcurrentHashMap<String, Start>()
        private val output = socket.getOutputStream()

        fun read() {
            val input = socket.getInputStream()
            val message = ByteArrayOutputStream()
            while (true) {
                val b0 = input.read()
                if (b0 < 0) return
                val opcode = b0 and 0x0f
                val b1 = input.read()
                var length = (b1 and 0x7f).toLong()
                if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
                else if (length == 127L) length = (0 until 8).fold(0L) { acc, _ -> (acc shl 8) or input.read().toLong() }
                val mask = if (b1 and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
                val payload = input.readNBytes(length.toInt())
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (opcode) {
                    0x8 -> { frame(0x8, payload); return }
                    0x9 -> frame(0xA, payload)
                    0x0, 0x1, 0x2 -> {
                        message.write(payload)
                        if (b0 and 0x80 != 0) {
                            handle(message.toString(Charsets.UTF_8))
                            message.reset()
                        }
                    }
                }
            }
        }

        fun send(message: Map<String, Any?>) = frame(0x1, gson.toJson(message).toByteArray())

        @Synchronized
        fun frame(opcode: Int, payload: ByteArray) {
            output.write(0x80 or opcode)
            when {
                payload.size < 126 -> output.write(payload.size)
                payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xff) }
                else -> { output.write(127); for (i in 7 downTo 0) output.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            output.write(payload)
            output.flush()
        }

        private fun handle(text: String) {
            @Suppress("UNCHECKED_CAST")
            val message = BackendData.plain(JsonParser.parseString(text)) as? Map<String, Any?> ?: return
            val type = message["type"] as? String ?: return
            val id = message["id"]?.toString()
            val payload = message["payload"] as? Map<*, *>
            when {
                type == "connection_init" -> send(mapOf("type" to "connection_ack"))
                (type == "start" || type == "subscribe") && id != null && payload != null -> {
                    val hash = ((payload["extensions"] as? Map<*, *>)?.get("persistedQuery") as? Map<*, *>)?.get("sha256Hash") as? String
                    val query = payload["query"] as? String ?: hash?.let(persistedQuery)
                        ?: return send(mapOf("id" to id, "type" to "error", "payload" to mapOf("message" to "PersistedQueryNotFound")))
                    requests.add("start ${payload["operationName"]}")
                    @Suppress("UNCHECKED_CAST")
                    graphql[id] = Start(query, payload["operationName"] as? String, payload["variables"] as? Map<String, Any?> ?: emptyMap())
                }
                (type == "stop" || type == "complete") && id != null -> {
                    graphql.remove(id)
                    send(mapOf("id" to id, "type" to "complete"))
                }
                type == "connection_terminate" -> socket.close()
                else -> {
                    requests.add("$type ${payload.orEmpty()}")
                    when {
                        type == "unsubscribe" -> payload?.get("subscription_id")?.toString()?.let { rtm.remove(it) }
                        type.startsWith("subscribe_") && id != null -> {
                            val subscriptionId = UUID.randomUUID().toString()
                            rtm[subscriptionId] = payload.orEmpty().values.map { it.toString() }
                            send(mapOf("type" to "subscribed", "id" to id, "data" to mapOf("id" to subscriptionId)))
                        }
                    }
                }
            }
        }
    }
}
