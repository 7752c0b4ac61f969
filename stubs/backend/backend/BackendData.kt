// Stand-in for the data behind the product's own servers: the objects of one community (its
// event, sessions, exhibitors, products, people, meetings, chats) read from the stand-in's data
// file (stubs/backend/data.json), and the rules that say how a root field or a stored field is
// answered from the request's arguments. What mutations write is kept here, in memory.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.io.Reader
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

class BackendData(root: Map<String, Any?>) {

    private val objects = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val implements = HashMap<String, Set<String>>()
    private val abstractTypes = HashSet<String>()
    private val rules = HashMap<String, Map<String, Any?>>()
    private val accounts: List<Map<String, Any?>>
    private val tokens = HashMap<String, String>()
    private val refreshTokens = HashMap<String, String>()
    private val revoked = HashSet<String>()
    private var counter = 0
    private val touched = ArrayList<String>()

    init {
        @Suppress("UNCHECKED_CAST")
        (root["objects"] as? List<Map<String, Any?>>).orEmpty().forEach { put(LinkedHashMap(it)) }
        @Suppress("UNCHECKED_CAST")
        (root["implements"] as? Map<String, List<String>>).orEmpty().forEach { (type, supers) ->
            implements[type] = supers.toSet()
            abstractTypes.addAll(supers)
        }
        for (type in listOf("Query", "Mutation", "Subscription")) {
            @Suppress("UNCHECKED_CAST")
            rules[type] = (root[type] as? Map<String, Any?>).orEmpty()
        }
        @Suppress("UNCHECKED_CAST")
        accounts = (root["accounts"] as? List<Map<String, Any?>>).orEmpty()
        // Every user has a chat identity: the data's ChatUser, else one made from the user's record (its id "c" + the user's).
        val chatUsers = objects.values.filter { it["__typename"] == "ChatUser" }.map { (it["externalRessource"] as? Map<*, *>)?.get("id") }
        objects.values.filter { it["__typename"] in listOf("Core_User", "Core_SelfUser", "Core_PublicUser") && it["id"] !in chatUsers }.forEach { user ->
            put(linkedMapOf("__typename" to "ChatUser", "id" to "c${user["id"]}", "unreadMessageCount" to 0L, "externalRessource" to linkedMapOf(
                "__typename" to "ExternalUser", "id" to user["id"], "firstName" to user["firstName"], "lastName" to user["lastName"], "jobTitle" to user["jobTitle"],
                "organization" to user["organization"], "pictureUrl" to user["photoUrl"], "displayName" to "${user["firstName"]} ${user["lastName"]}")))
        }
    }

    private fun put(obj: MutableMap<String, Any?>) {
        val id = obj["id"] as? String ?: obj["_id"] as? String ?: throw IllegalArgumentException("object without id: $obj")
        objects[id] = obj
    }

    /** The files uploaded to the storage bucket (and the exports made), by the address they are read from. */
    val files = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

    /** The events the app's tracking upload sent, in the order received. */
    val tracked: MutableList<Map<String, Any?>> = java.util.concurrent.CopyOnWriteArrayList()

    fun get(id: String): Map<String, Any?>? = synchronized(this) { objects[id] }

    /** Objects of one type, for tests that look at what the app wrote. */
    fun all(type: String): List<Map<String, Any?>> = synchronized(this) {
        objects.values.filter { it["__typename"] == type }
    }

    /** The user that a bearer token stands for; null for an unknown token. */
    fun userOfToken(token: String?): String? = synchronized(this) { token?.let { tokens[it] } }

    /** Whether an object of type [typename] meets the type condition [condition]. */
    fun isA(typename: String?, condition: String): Boolean {
        if (typename == null || typename == condition) return true
        if (implements[typename]?.contains(condition) == true) return true
        // A condition that names another known type, or an interface this type is not listed
        // under, does not match; a name the data file does not know is taken as met.
        return !(implements.containsKey(condition) || abstractTypes.contains(condition) ||
            objects.values.any { it["__typename"] == condition })
    }

    fun deref(value: Any?): Any? =
        if (value is Map<*, *> && value["\$ref"] is String) objects[value["\$ref"]] else value

    /** Scalars as the JSON of an answer carries them. */
    fun scalar(value: Any?): Any? = value

    fun resolveRoot(
        rootType: String,
        operationName: String?,
        field: String,
        args: Map<String, Any?>,
        context: RequestContext
    ): Any? {
        val typeRules = rules[rootType].orEmpty()
        val rule = typeRules["$operationName.$field"] ?: typeRules[field]
        if (rule != null) {
            @Suppress("UNCHECKED_CAST")
            if (rootType == "Mutation" && rule is Map<*, *> && rule["\$mutation"] == true)
                return mutate(rule as Map<String, Any?>, args, context)
            return evaluate(rule, args, context)
        }
        // Without a rule, a root field that names stored objects by id answers with them.
        // The argument named after the field (event <- eventId) goes first, then "id"/"_id".
        val stem = field.substringAfter('_').lowercase()
        val ordered = args.entries.sortedBy { (name, _) ->
            val key = name.lowercase().removeSuffix("id").trim('_')
            when { key.isNotEmpty() && stem.startsWith(key) -> 0; key.isEmpty() -> 1; else -> 2 }
        }.map { it.value }
        for (value in ordered) {
            if (value is String && objects.containsKey(value)) return objects[value]
            if (value is List<*> && value.isNotEmpty() && value.all { it is String && objects.containsKey(it) })
                return value.map { objects[it] }
        }
        throw GraphQlError("The stand-in's data has no rule for $rootType.$field")
    }

    fun resolveField(obj: Map<String, Any?>, field: String, args: Map<String, Any?>, context: RequestContext): Any? {
        val raw = obj[field]
        // A per-event value read without the event argument: the object's own event answers.
        val arg = (raw as? Map<*, *>)?.get("\$perArg") as? String
        if (arg != null && args[arg] == null) ownEvent(obj)?.let { return evaluate(raw, args + (arg to it), context) }
        return evaluate(raw, args, context)
    }

    /** The id of the event an object belongs to: its event link, its first event, or its owner's. */
    private fun ownEvent(obj: Map<*, *>?, depth: Int = 0): String? {
        if (obj == null || depth > 3) return null
        val link = obj["event"] ?: (obj["events"] as? List<*>)?.firstOrNull()
        (deref(link) as? Map<*, *>)?.let { return (it["id"] ?: it["\$ref"]) as? String }
        if (link is String) return link
        return ownEvent(deref(obj["exhibitor"] ?: obj["planning"] ?: obj["session"]) as? Map<*, *>, depth + 1)
    }

    /** Told the ids of the objects each mutation wrote (the real-time socket pushes them). */
    val listeners: MutableList<(List<String>) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    /** The objects written by the mutation being pushed: what a "\$event" rule of a subscription answers. */
    private val pushed = ThreadLocal<List<String>>()

    fun <T> whilePushing(ids: List<String>, block: () -> T): T {
        pushed.set(ids)
        try { return block() } finally { pushed.remove() }
    }

    /** A stored value or rule, worked out for the arguments of the field that reads it. */
    fun evaluate(raw: Any?, args: Map<String, Any?>, context: RequestContext): Any? {
        if (raw is List<*>) return raw.map { evaluate(it, args, context) }
        if (raw !is Map<*, *>) return raw
        @Suppress("UNCHECKED_CAST")
        val rule = raw as Map<String, Any?>
        return when {
            rule.containsKey("\$ref") -> objects[rule["\$ref"]]
            rule.containsKey("\$viewer") -> viewer(context)
            rule.containsKey("\$arg") -> args[rule["\$arg"]]
            // {"$at": id, "path": dotted path}: the value stored at the path of the object with that id.
            rule.containsKey("\$at") -> evaluate(valueAt(objects[rule["\$at"]] ?: throw GraphQlError("No object with id ${rule["\$at"]}"),
                rule["path"].toString(), args), args, context)
            rule.containsKey("\$byId") -> {
                val id = names(rule["\$byId"]).firstNotNullOfOrNull { argOf(args, it) }
                when (id) {
                    null -> null
                    is List<*> -> id.mapNotNull { objects[it] }
                    // "as": the object answered as that type (a user seen as a public person), or as the type a map gives
                    // for its own (other types stay); "self": the type the viewer's own object is answered as; "through": a
                    // rule finding an object (the viewer's connection with the user) whose fields and type are answered
                    // over the object's own.
                    else -> (objects[id] ?: throw GraphQlError("No object with id $id")).let { found ->
                        @Suppress("UNCHECKED_CAST")
                        val through = if (id == context.viewerId) null else evaluate(rule["through"], args, context) as? Map<String, Any?>
                        when {
                            id == context.viewerId && rule["self"] != null -> found + ("__typename" to rule["self"])
                            through != null -> found + through.filterKeys { it != "id" }
                            else -> (rule["as"].let { if (it is Map<*, *>) it[found["__typename"]] else it } as? String)
                                ?.let { found + ("__typename" to it) } ?: found
                        }
                    }
                }
            }
            // {"$perArg": "$viewer", ...}: the value for the user who asks (a request without a token: "default").
            rule.containsKey("\$perArg") -> {
                val key = (if (rule["\$perArg"] == "\$viewer") context.viewerId else args[rule["\$perArg"]])?.toString()
                @Suppress("UNCHECKED_CAST")
                val values = rule["values"] as? Map<String, Any?>
                evaluate(values?.get(key) ?: rule["default"], args, context)
            }
            rule.containsKey("\$event") -> select(rule + ("\$all" to rule["\$event"]), args, context)
                .firstOrNull { it["id"] in pushed.get().orEmpty() }
            rule.containsKey("\$of") -> {
                val owner = objects[args[rule["\$of"]]] ?: throw GraphQlError("No object with id ${args[rule["\$of"]]}")
                @Suppress("UNCHECKED_CAST")
                val items = (evaluate(owner[rule["field"]], args, context) as? List<Any?>).orEmpty()
                    .mapNotNull { deref(it) as? Map<String, Any?> }
                if (rule.containsKey("page")) page(items, rule, args) else items
            }
            // An upload form for the input argument named: the storage address, the form's fields, and the file's address.
            rule.containsKey("\$upload") -> (args[rule["\$upload"]] as? Map<*, *>).orEmpty().let { input ->
                val key = "uploads/${++counter}/${input["filename"] ?: "file"}"
                val storage = context.baseUrl + BackendServer.STORAGE_PATH
                linkedMapOf("__typename" to "Result", "url" to storage, "fileUrl" to storage + key, "fields" to listOf(
                    linkedMapOf("__typename" to "Field", "name" to "key", "value" to key),
                    linkedMapOf("__typename" to "Field", "name" to "Content-Type", "value" to (input["type"] ?: "application/octet-stream"))
                ))
            }
            // The contact read (OCR) from the uploaded image whose address the argument names.
            rule.containsKey("\$ocr") -> files[args[rule["\$ocr"]]]?.let { CardReader.contact(CardReader.text(it)) }
                ?: throw GraphQlError("No uploaded file at ${args[rule["\$ocr"]]}")
            // A file made now from the request, served at the storage address that answers: "head" lines (filled from "about"),
            // "line" (one template or several) for each object of "of", "foot"; "{path}" takes the object's field or the argument.
            rule.containsKey("\$file") -> {
                val about = evaluate(rule["about"], args, context) as? Map<*, *>
                val items = evaluate(rule["of"], args, context).let { if (it is List<*>) it else listOfNotNull(it) }
                fun fill(template: String, obj: Map<*, *>?) = Regex("\\{([^}]+)}").replace(template) { found ->
                    val path = found.groupValues[1]
                    ((obj?.let { valueAt(it, path, args) }) ?: argOf(args, path))?.toString().orEmpty()
                }
                val lines = names(rule["head"]).map { fill(it, about) } +
                    items.flatMap { item -> names(rule["line"]).map { fill(it, deref(item) as? Map<*, *>) } } +
                    names(rule["foot"]).map { fill(it, about) }
                val name = fill(rule["\$file"].toString(), about)
                val address = context.baseUrl + BackendServer.STORAGE_PATH + "exports/${++counter}/$name"
                files[address] = if (name.endsWith(".pdf")) Pdf.of(lines) else lines.joinToString("\r\n").toByteArray()
                address
            }
            rule.containsKey("\$first") -> select(rule + ("\$all" to rule["\$first"]), args, context).firstOrNull()
            rule.containsKey("\$all") -> page(select(rule, args, context), rule, args)
            rule.containsKey("\$count") -> select(rule, args, context).size.toLong()
            else -> rule
        }
    }

    /** A root field's answer that "refuses" the viewer (users, and the error's code and message) answers with that error instead. */
    fun refuse(value: Any?, context: RequestContext) {
        val refuses = (value as? Map<*, *>)?.get("refuses") as? Map<*, *> ?: return
        if (matches(refuses["users"], context.viewerId))
            throw GraphQlError(refuses["message"]?.toString() ?: "Not allowed", refuses["code"] as? String)
    }

    /** The user the request's token stands for; a request without a token has none. */
    private fun viewer(context: RequestContext): Map<String, Any?> =
        context.viewerId?.let { objects[it] } ?: throw GraphQlError("Not signed in")

    private fun names(value: Any?): List<String> = when (value) {
        is List<*> -> value.map { it.toString() }
        null -> emptyList()
        else -> listOf(value.toString())
    }

    /** The arguments of the root field being answered: a nested rule reads an argument there when its own field has none. */
    val rootArgs = ThreadLocal<Map<String, Any?>>()

    /** The argument at a dotted path (through input objects and lists), of the field or else of the root field. */
    private fun argOf(args: Map<String, Any?>, path: String): Any? = argAt(args, path) ?: argAt(rootArgs.get().orEmpty(), path)

    /**
     * The stored objects of a type that meet the rule's "where" (field path, "$arg:name" segments taking the argument ->
     * argument name or path, or "$viewer", or {"$const": value}, or {"$each"/"$in": "arg.path", "ignoreCase": true}; an absent
     * or empty argument leaves the field free) and "search" ({"arg": name, "fields": [...]}) parts.
     */
    private fun select(rule: Map<String, Any?>, args: Map<String, Any?>, context: RequestContext): List<Map<String, Any?>> {
        val type = rule["\$all"] ?: rule["\$count"]
        @Suppress("UNCHECKED_CAST")
        val where = rule["where"] as? Map<String, Any?> ?: emptyMap()
        @Suppress("UNCHECKED_CAST")
        val search = rule["search"] as? Map<String, Any?>
        // The viewer's objects: a request without a token has none.
        if (context.viewerId == null && where.values.any { it == "\$viewer" }) return emptyList()
        val wanted = where.mapValues { (_, source) ->
            when {
                source == "\$viewer" -> viewer(context)["id"]
                source is Map<*, *> && source.containsKey("\$const") -> source["\$const"]
                source is Map<*, *> && source.containsKey("\$each") -> EachOf(argOf(args, source["\$each"].toString()), any = false)
                source is Map<*, *> && source.containsKey("\$in") ->
                    EachOf(argOf(args, source["\$in"].toString()), any = true, ignoreCase = source["ignoreCase"] == true)
                else -> argOf(args, source.toString())
            }
        }
        val text = search?.let { argOf(args, it["arg"].toString()) as? String }?.lowercase()
        @Suppress("UNCHECKED_CAST")
        val within = rule["within"] as? Map<String, Any?>
        return objects.values.filter { obj ->
            (obj["__typename"] == type || implements[obj["__typename"]]?.contains(type) == true) &&
                wanted.all { (path, value) -> value == null || value == "" || (value as? EachOf)?.matchedBy(valueAt(obj, path, args))
                    ?: matches(valueAt(obj, path, args), value) } &&
                (text.isNullOrEmpty() || names(search!!["fields"]).any {
                    (obj[it] as? String)?.lowercase()?.contains(text) == true
                }) &&
                (within == null || isWithin(obj, within, args, context))
        }.sortedWith(compareBy { (rule["orderBy"] as? String)?.let { f -> it[f]?.toString() } ?: "" })
            .let { sorted -> sortBy(sorted, rule, args) }
    }

    /**
     * "sortBy": {"arg": name, VALUE: "field" or "-field"}: the order the argument names (a value, or the
     * first value of an input object, or of the first of a list of them) sorts by that field, "-" newest/largest first
     * unless the input's "order" says ASC or DESC; any other value keeps the order.
     */
    private fun sortBy(items: List<Map<String, Any?>>, rule: Map<String, Any?>, args: Map<String, Any?>): List<Map<String, Any?>> {
        val sortBy = rule["sortBy"] as? Map<*, *> ?: return items
        val input = args[sortBy["arg"]].let { (it as? List<*>)?.firstOrNull() ?: it }
        val asked = ((input as? Map<*, *>)?.values?.firstOrNull() ?: input)?.toString()
        val field = (sortBy[asked] as? String)?.takeIf { asked != "arg" } ?: return items
        val byField = compareBy<Map<String, Any?>> { it[field.removePrefix("-")].let { v -> (v as? Number)?.toDouble() ?: v?.toString() } }
        val descending = (input as? Map<*, *>)?.get("order")?.let { it == "DESC" } ?: field.startsWith("-")
        return items.sortedWith(if (descending) byField.reversed() else byField)
    }

    /** "within": {field, from, until}: the stored time [field] lies from the argument [from] (included) to [until] (excluded);
     *  a bound "$viewer.field" is read from the viewer's object. */
    private fun isWithin(obj: Map<String, Any?>, within: Map<String, Any?>, args: Map<String, Any?>, context: RequestContext): Boolean {
        fun instant(value: Any?) = (value as? String)?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME).toInstant() }
        fun bound(name: Any?) = (name as? String)?.let {
            if (it.startsWith("\$viewer.")) valueAt(viewer(context), it.removePrefix("\$viewer."), args) else args[it]
        }
        val at = instant(valueAt(obj, within["field"].toString(), args)) ?: return false
        val from = instant(bound(within["from"]))
        val until = instant(bound(within["until"]))
        return (from == null || !at.isBefore(from)) && (until == null || at.isBefore(until))
    }

    /** {"\$each": "arg.path"} / {"\$in": "arg.path"}: the object must match every / any value found at the dotted path (through lists) of the arguments. */
    private inner class EachOf(found: Any?, val any: Boolean, val ignoreCase: Boolean = false) {
        val values: List<Any?> = if (found is List<*>) found.flatMap { if (it is List<*>) it else listOf(it) } else listOfNotNull(found)
        fun matchedBy(stored: Any?) = if (any) values.isEmpty() || values.any { same(stored, it) } else values.all { same(stored, it) }
        private fun same(stored: Any?, wanted: Any?) = matches(stored, wanted) ||
            ignoreCase && wanted is String && (stored as? String)?.equals(wanted, ignoreCase = true) == true
    }

    private fun argAt(args: Map<String, Any?>, path: String): Any? = path.split('.').fold(args as Any?) { at, key -> inputAt(at, key) }

    /** [key] of an input object, or of each one in a list (lists of lists too: filters.events.values). */
    private fun inputAt(at: Any?, key: String): Any? = when (at) {
        is List<*> -> at.map { inputAt(it, key) }
        is Map<*, *> -> at[key]
        else -> null
    }

    private fun matches(stored: Any?, wanted: Any?): Boolean = if (wanted is List<*>) wanted.any { matches(stored, it) } else when (stored) {
        is List<*> -> stored.any { matches(it, wanted) }
        is Map<*, *> -> stored["\$ref"] == wanted || stored["id"] == wanted
        else -> stored == wanted
    }

    /** The value at a dotted path of an object, through references and lists; a "$arg:name" segment takes the argument. */
    private fun valueAt(obj: Map<*, *>, path: String, args: Map<String, Any?>): Any? =
        path.split('.').map { if (it.startsWith("\$arg:")) argOf(args, it.removePrefix("\$arg:")).toString() else it }
            .fold(obj as Any?) { at, key ->
                when (val here = deref(at)) {
                    is List<*> -> here.flatMap { (deref(it) as? Map<*, *>)?.get(key).let { v -> if (v is List<*>) v else listOf(v) } }
                    else -> (here as? Map<*, *>)?.get(key)
                }
            }

    /**
     * Cuts a selection into the page the arguments ask for: first/count/limit and after/cursor,
     * given directly or in one input object. "page": "connection" answers with edges, nodes,
     * pageInfo and totalCount; otherwise the list itself.
     */
    private fun page(items: List<Map<String, Any?>>, rule: Map<String, Any?>, args: Map<String, Any?>): Any {
        val flat = HashMap<String, Any?>(args)
        args.values.filterIsInstance<Map<*, *>>().forEach { input -> input.forEach { (k, v) -> flat.putIfAbsent(k.toString(), v) } }
        // "pageBy": "root": a nested list paged by its root field's cursor (communities(cursor:) { nodes { events } }).
        if (rule["pageBy"] == "root") rootArgs.get().orEmpty().values.filterIsInstance<Map<*, *>>()
            .forEach { input -> input.forEach { (k, v) -> flat.putIfAbsent(k.toString(), v) } }
        // A rule's own "first" is the server's page size when the request names none; "max" caps it.
        val asked = (flat["first"] ?: flat["count"] ?: flat["limit"] ?: rule["first"]) as? Number
        val first = (rule["max"] as? Number)?.let { max -> asked?.let { minOf(it.toInt(), max.toInt()) } ?: max } ?: asked
        val after = (flat["after"] ?: flat["cursor"]) as? String
        val start = after?.removePrefix("cursor:")?.toIntOrNull()?.plus(1) ?: 0
        val end = if (first == null) items.size else minOf(items.size, start + first.toInt())
        val slice = if (start >= items.size) emptyList() else items.subList(start, end)
        // "wrap": {field, with}: each node is given as an object holding it under [field], beside the fields [with] names.
        @Suppress("UNCHECKED_CAST")
        val nodes = (rule["wrap"] as? Map<*, *>)?.let { wrap ->
            slice.map { linkedMapOf<String, Any?>(wrap["field"].toString() to it) + (wrap["with"] as? Map<String, Any?>).orEmpty() }
        } ?: slice
        if (rule["page"] != "connection") return nodes
        val typename = rule["typename"] as? String ?: "${rule["\$all"] ?: rule["\$of"]}Connection"
        return linkedMapOf(
            "__typename" to typename,
            "totalCount" to items.size.toLong(),
            "nodes" to nodes,
            "edges" to nodes.mapIndexed { i, node ->
                linkedMapOf("__typename" to "${rule["\$all"]}Edge", "cursor" to "cursor:${start + i}", "node" to node)
            },
            "pageInfo" to linkedMapOf(
                "__typename" to "Core_PageInfo",
                "hasNextPage" to (end < items.size),
                "hasPreviousPage" to (start > 0),
                "startCursor" to if (slice.isEmpty()) null else "cursor:$start",
                "endCursor" to if (slice.isEmpty()) null else "cursor:${end - 1}",
                // PageInfo (the app's PageInfo fragment) names the next page's cursor and the edge count.
                "nextCursor" to if (end < items.size) "cursor:${end - 1}" else null,
                "totalEdges" to items.size.toLong()
            )
        )
    }

    /**
     * Runs a mutation rule:
     *  target: the argument naming the object written to; toggle / set (path -> value) / merge
     *  (an input argument whose fields are written into the target) / add (path -> number added) / mergeEach
     *  (a list argument's inputs written into matching entries of a list of the target) / delete;
     *  targets: a selection rule ($all, where, within) whose objects "set" writes instead; copy (the fields of the target
     *  written into the targets, or the other way);
     *  create: {type, fields, into: {target: argument, path: list field}} for a new object, or a list of them made in
     *  order, where one with "as": "$name" is read by those after it as "$name.key", and one with "if": a value is made only
     *  when that value is there;
     *  find: a rule ({"$first": ...}) whose match, when there is one, is the answer, and nothing is written (find or create);
     *  then: path -> value written, once the objects are created ("$createdRef"), into each of the targets, else the target;
     *  login: {key, secret} arguments checked against the accounts; refresh: the refresh-token argument;
     *  return: what the field answers (default: the created or the target object).
     * Values: "$arg:name" (dotted into input objects), "$target", "$created", "$viewer", "$now",
     * "$token", "$refreshToken", "$user", {"$first": type, "where": ...} (a reference to the first match; with "path": the value
     * there), {"$map": value, "to": template} (the template for each item of a list or for a single value, "$item.key"
     * reading the item), {"$concat": [values]},
     * {"$arg": name, "default": value} (the argument, or the default when absent), {"$perArg": ...}, or plain values.
     */
    private fun mutate(rule: Map<String, Any?>, args: Map<String, Any?>, context: RequestContext): Any? {
        rule["find"]?.let { evaluate(it, args, context) }?.let { return it }
        val scope = HashMap<String, Any?>()
        scope["\$viewerId"] = context.viewerId
        (rule["login"] as? Map<*, *>)?.let { login ->
            val account = accounts.firstOrNull {
                it["key"] == args[login["key"]] && it["secret"] == args[login["secret"]]
            } ?: throw GraphQlError("Wrong key or secret")
            issueTokens(account["user"] as String, scope)
        }
        (rule["refresh"] as? String)?.let { arg ->
            val user = refreshTokens[args[arg]] ?: throw if (args[arg] in revoked)
                GraphQlError("Session revoked", "FORBIDDEN") else GraphQlError("Unknown refresh token")
            issueTokens(user, scope)
        }
        val target: MutableMap<String, Any?>? = names(rule["target"]).firstNotNullOfOrNull { name ->
            (args[name] as? String)?.let { objects[it] ?: throw GraphQlError("No object with id $it") }
        } ?: if (rule["target"] == "\$viewer") objects[viewer(context)["id"]] else null
        scope["\$target"] = target
        // "targets": a selection rule ($all, where, within): "set" writes each of them; they are the answer.
        @Suppress("UNCHECKED_CAST")
        val targets = (rule["targets"] as? Map<String, Any?>)?.let { select(it, args, context) }
        targets?.forEach { each ->
            @Suppress("UNCHECKED_CAST")
            (rule["set"] as? Map<*, *>)?.forEach { (path, value) ->
                val (holder, key) = writable(each as MutableMap<String, Any?>, path.toString(), args)
                holder[key] = expr(value, args, context, scope)
            }
            touched.add(each["id"].toString())
        }
        (rule["toggle"] as? String)?.let { path ->
            val (holder, key) = writable(target ?: throw GraphQlError("No target"), path, args)
            holder[key] = holder[key] != true
        }
        if (targets == null) (rule["set"] as? Map<*, *>)?.forEach { (path, value) ->
            val (holder, key) = writable(target ?: throw GraphQlError("No target"), path.toString(), args)
            holder[key] = expr(value, args, context, scope)
        }
        // "add": path -> a number (or a rule giving one) added to the stored number.
        (rule["add"] as? Map<*, *>)?.forEach { (path, value) ->
            val (holder, key) = writable(target ?: throw GraphQlError("No target"), path.toString(), args)
            holder[key] = ((holder[key] as? Number)?.toLong() ?: 0L) + ((expr(value, args, context, scope) as? Number)?.toLong() ?: 0L)
        }
        // "mergeEach": {list, arg, match, by, into}: each input of the list argument [arg] is written into the [into]
        // map of the target's [list] entry whose [match] path holds the input's [by] value.
        (rule["mergeEach"] as? Map<*, *>)?.let { each ->
            @Suppress("UNCHECKED_CAST")
            val entries = (target?.get(each["list"]) as? List<MutableMap<String, Any?>>).orEmpty()
            (args[each["arg"]] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { input ->
                val entry = entries.firstOrNull { valueAt(it, each["match"].toString(), args) == input[each["by"]] }
                    ?: throw GraphQlError("No ${each["list"]} entry ${input[each["by"]]}")
                @Suppress("UNCHECKED_CAST")
                val into = entry[each["into"].toString()] as? MutableMap<String, Any?>
                    ?: LinkedHashMap<String, Any?>().also { entry[each["into"].toString()] = it }
                input.forEach { (k, v) -> if (k != each["by"]) into[k.toString()] = v }
            }
        }
        // "copy": {from: "$target" or "$targets", fields}: the fields the one side holds are written into the other.
        (rule["copy"] as? Map<*, *>)?.let { copy ->
            val sides = listOf(listOfNotNull(target), targets.orEmpty())
            val (from, into) = if (copy["from"] == "\$target") sides else sides.reversed()
            @Suppress("UNCHECKED_CAST")
            for (source in from) for (each in into) names(copy["fields"]).forEach { f -> source[f]?.let { (each as MutableMap<String, Any?>)[f] = it } }
        }
        (rule["merge"] as? String)?.let { arg ->
            (args[arg] as? Map<*, *>)?.forEach { (k, v) -> if (v != null) target!![k.toString()] = v }
        }
        rule["create"].let { it as? List<*> ?: listOfNotNull(it) }.filterIsInstance<Map<*, *>>().forEach { create ->
            if (create.containsKey("if") && expr(create["if"], args, context, scope) == null) return@forEach
            val obj = LinkedHashMap<String, Any?>()
            obj["id"] = "${create["type"]}-${++counter}-${UUID.randomUUID().toString().take(8)}"
            obj["__typename"] = create["type"]
            scope["\$created"] = obj
            (create["as"] as? String)?.let { scope[it] = obj }
            touched.add(obj["id"].toString())
            (create["fields"] as? Map<*, *>)?.forEach { (k, v) -> obj[k.toString()] = expr(v, args, context, scope) }
            put(obj)
            (create["into"] as? Map<*, *>)?.let { into ->
                val ownerId = expr("\$arg:${into["target"]}", args, context, scope)
                val owner = objects[ownerId] ?: throw GraphQlError("No object $ownerId to add to")
                val (holder, key) = writable(owner, into["path"].toString(), args)
                // A list field that is a rule (of stored objects) finds the new object itself.
                @Suppress("UNCHECKED_CAST")
                if (holder[key] !is Map<*, *>) holder[key] = ((holder[key] as? List<Any?>).orEmpty()) + mapOf("\$ref" to obj["id"])
                touched.add(ownerId.toString())
            }
        }
        (rule["then"] as? Map<*, *>)?.forEach { (path, value) ->
            @Suppress("UNCHECKED_CAST")
            for (each in targets ?: listOfNotNull(target)) writable(each as MutableMap<String, Any?>, path.toString(), args)
                .let { (holder, key) -> holder[key] = expr(value, args, context, scope) }
        }
        if (rule["delete"] == true && target != null) objects.remove(target["id"] ?: target["_id"])
        val written = listOfNotNull(target?.get("id"), (scope["\$created"] as? Map<*, *>)?.get("id"))
            .map { it.toString() }.plus(touched).distinct()
        touched.clear()
        if (written.isNotEmpty()) listeners.forEach { it(written) }
        return if (rule.containsKey("return")) expr(rule["return"], args, context, scope)
        else scope["\$created"] ?: targets ?: target
    }

    /** Ends every session: the tokens issued so far are answered with HTTP 401 from now on, and
     *  their refresh tokens with a FORBIDDEN error (the session is revoked). */
    fun revokeTokens() = synchronized(this) {
        revoked.addAll(tokens.keys)
        revoked.addAll(refreshTokens.keys) // refreshing a revoked session is answered FORBIDDEN
        tokens.clear()
        refreshTokens.clear()
    }

    fun isRevokedToken(token: String): Boolean = synchronized(this) { token in revoked }

    /** An unsigned JWT (the app reads its expiry) for [user], valid for an hour. */
    private fun jwt(user: String, kind: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString(
            """{"sub":"$user","typ":"$kind","iat":$now,"exp":${now + 3600},"jti":"${UUID.randomUUID()}"}""".toByteArray()
        )
        return "$header.$payload.stand-in"
    }

    private fun issueTokens(user: String, scope: MutableMap<String, Any?>) {
        val token = jwt(user, "access")
        val refresh = jwt(user, "refresh")
        tokens[token] = user
        refreshTokens[refresh] = user
        scope["\$token"] = token
        scope["\$refreshToken"] = refresh
        scope["\$user"] = objects[user]
        scope["\$viewerId"] = user
    }

    /** The map and key that a dotted path ends in; "$arg:name" segments take the argument's value. */
    private fun writable(obj: MutableMap<String, Any?>, path: String, args: Map<String, Any?>): Pair<MutableMap<String, Any?>, String> {
        val keys = path.split('.').map { if (it.startsWith("\$arg:")) args[it.removePrefix("\$arg:")].toString() else it }
        var at: MutableMap<String, Any?> = obj
        for (key in keys.dropLast(1)) {
            @Suppress("UNCHECKED_CAST")
            val next = deref(at[key]) as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { at[key] = it }
            at = next
        }
        return at to keys.last()
    }

    private fun expr(value: Any?, args: Map<String, Any?>, context: RequestContext, scope: Map<String, Any?>): Any? =
        when {
            // {"$map": value, "to": template}: the template for each item of the list the value gives (or for the value
            // itself when it is no list), where "$item.key" reads the item.
            value is Map<*, *> && value.containsKey("\$map") -> expr(value["\$map"], args, context, scope).let { it as? List<*> ?: listOfNotNull(it) }
                .map { item -> expr(value["to"], args, context, scope + ("\$item" to item)) }
            // "$name.key": the key of an object in the scope ("$item" of a "$map", a created object's "as").
            value is String && value.startsWith("\$") && scope.containsKey(value.substringBefore('.')) && '.' in value ->
                (scope[value.substringBefore('.')] as? Map<*, *>)?.get(value.substringAfter('.'))
            value is String && value.startsWith("\$arg:") ->
                value.removePrefix("\$arg:").split('.').fold(args as Any?) { at, key -> (at as? Map<*, *>)?.get(key) }
            value == "\$now" -> ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            value == "\$viewer" -> viewer(context)
            value == "\$viewerRef" -> mapOf("\$ref" to scope["\$viewerId"])
            value == "\$createdId" -> (scope["\$created"] as? Map<*, *>)?.get("id")
            value == "\$createdRef" -> mapOf("\$ref" to (scope["\$created"] as? Map<*, *>)?.get("id"))
            value is Map<*, *> && (value.containsKey("\$perArg") || value.containsKey("\$count")) -> evaluate(value, args, context)
            value is Map<*, *> && value.containsKey("\$concat") -> (value["\$concat"].let { it as? List<*> ?: listOf(it) }).joinToString("") { expr(it, args, context, scope)?.toString().orEmpty() }
            value is Map<*, *> && value.containsKey("\$arg") -> expr("\$arg:${value["\$arg"]}", args, context, scope) ?: value["default"]
            value is Map<*, *> && value.containsKey("\$first") -> (evaluate(value, args, context) as? Map<*, *>).let { found ->
                if (value.containsKey("path")) found?.let { valueAt(it, value["path"].toString(), args) } else mapOf("\$ref" to found?.get("id"))
            }
            value is String && value.startsWith("\$") && scope.containsKey(value) -> scope[value]
            value is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to expr(v, args, context, scope) }
            value is List<*> -> value.map { expr(it, args, context, scope) }
            else -> value
        }

    companion object {
        /** Reads the data file: the system property "backend.data" if set, else the file shipped
         *  beside the stand-in (classpath resource /backend/data.json, or stubs/backend/data.json
         *  found from the working directory up). */
        fun load(): BackendData {
            System.getProperty("backend.data")?.let { return read(File(it).reader()) }
            BackendData::class.java.getResourceAsStream("/backend/data.json")?.let { return read(it.reader()) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val file = File(dir, "stubs/backend/data.json")
                if (file.exists()) return read(file.reader())
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/backend/data.json not found")
        }

        fun read(reader: Reader): BackendData = reader.use {
            @Suppress("UNCHECKED_CAST")
            BackendData(plain(JsonParser.parseReader(it)) as Map<String, Any?>)
        }

        /** JSON as plain Kotlin values, whole numbers as Long. */
        fun plain(element: JsonElement?): Any? = when {
            element == null || element.isJsonNull -> null
            element.isJsonObject -> LinkedHashMap<String, Any?>().also { map ->
                element.asJsonObject.entrySet().forEach { (k, v) -> map[k] = plain(v) }
            }
            element.isJsonArray -> element.asJsonArray.map { plain(it) }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> element.asBigDecimal.let {
                if (it.stripTrailingZeros().scale() <= 0) it.toLong() else it.toDouble()
            }
            else -> element.asString
        }
    }
}
