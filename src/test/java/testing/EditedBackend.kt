package testing

import backend.BackendData
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * A second stand-in, on the project's data (stubs/backend/data.json) as [edit] changes it (a case the data has no
 * example of: a longer list, a filter of another view), started with the app pointed at it. The test closes it and
 * points the app back at its class's stand-in ([pointAppAt]).
 */
fun backendWith(edit: (JsonObject) -> Unit): BackendServer {
    val file = generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/backend/data.json") }.first { it.exists() }
    val root = file.reader().use { JsonParser.parseReader(it).asJsonObject }
    edit(root)
    @Suppress("UNCHECKED_CAST")
    return BackendServer(BackendData(BackendData.plain(root) as Map<String, Any?>)).startAndPointApp()
}

/** Points the app at [backend] again (after a [backendWith] stand-in is closed). */
fun pointAppAt(backend: BackendServer) = System.setProperty(BackendServer.PROPERTY, backend.url)

/** The stored object [id] of the data's objects. */
fun JsonObject.objectOf(id: String): JsonObject =
    getAsJsonArray("objects").map { it.asJsonObject }.first { it.get("id")?.asString == id }
