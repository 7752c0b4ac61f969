// Stand-in for the product's own GraphQL servers (the core API and the chat API): runs one
// GraphQL request (query document, operation name, variables) against the data of BackendData.
// The document is parsed with graphql-java's parser; the answer is computed field by field from
// the stored objects, the field's arguments and the rules of the data file. Nothing is canned.
package backend

import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.Directive
import graphql.language.Document
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FloatValue
import graphql.language.FragmentDefinition
import graphql.language.FragmentSpread
import graphql.language.InlineFragment
import graphql.language.IntValue
import graphql.language.NullValue
import graphql.language.ObjectValue
import graphql.language.OperationDefinition
import graphql.language.SelectionSet
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.parser.Parser

/** An error of a field; one with a [code] (extensions.code, e.g. FORBIDDEN) leaves the answer without data. */
class GraphQlError(message: String, val code: String? = null) : RuntimeException(message)

/** What a request knows besides its document: who sends it (from the Authorization header), and
 *  the address it was sent to (upload forms point there). */
class RequestContext(val viewerId: String?, val baseUrl: String = "")

class GraphQlExecutor(private val data: BackendData) {

    /** Runs one request; returns the response body as a map: data and errors. */
    fun execute(
        query: String,
        operationName: String?,
        variables: Map<String, Any?>,
        context: RequestContext
    ): Map<String, Any?> {
        val document: Document = try {
            Parser.parse(query)
        } catch (e: Exception) {
            return mapOf("errors" to listOf(mapOf("message" to "Syntax error: ${e.message}")))
        }
        val operations = document.getDefinitionsOfType(OperationDefinition::class.java)
        val operation = operations.firstOrNull { operationName == null || it.name == operationName }
            ?: return mapOf("errors" to listOf(mapOf("message" to "Unknown operation $operationName")))
        val fragments = document.getDefinitionsOfType(FragmentDefinition::class.java).associateBy { it.name }
        val vars = LinkedHashMap<String, Any?>()
        operation.variableDefinitions.forEach { definition ->
            val name: String = definition.name!!
            vars[name] = if (variables.containsKey(name)) variables[name]
            else definition.defaultValue?.let { valueOf(it, emptyMap()) }
        }
        val run = Run(operation, fragments, vars, context)
        val result = synchronized(data) { run.root() }
        val body = LinkedHashMap<String, Any?>()
        body["data"] = if (run.withoutData) null else result
        if (run.errors.isNotEmpty()) body["errors"] = run.errors
        return body
    }

    private inner class Run(
        val operation: OperationDefinition,
        val fragments: Map<String, FragmentDefinition>,
        val variables: Map<String, Any?>,
        val context: RequestContext
    ) {
        val errors = ArrayList<Map<String, Any?>>()
        var withoutData = false

        fun root(): Map<String, Any?>? {
            val rootType = when (operation.operation) {
                OperationDefinition.Operation.MUTATION -> "Mutation"
                OperationDefinition.Operation.SUBSCRIPTION -> "Subscription"
                else -> "Query"
            }
            val result = LinkedHashMap<String, Any?>()
            // Mutation fields run one after the other, in the order of the document.
            for ((key, fields) in collect(rootType, listOf(operation.selectionSet))) {
                val field = fields.first()
                if (field.name == "__typename") {
                    result[key] = rootType
                    continue
                }
                val args = arguments(field)
                data.rootArgs.set(args)
                result[key] = try {
                    val value = data.resolveRoot(rootType, operation.name, field.name, args, context).also { data.refuse(it, context) }
                    complete(value, fields)
                } catch (e: GraphQlError) {
                    errors.add(mapOf("message" to e.message, "path" to listOf(key)) +
                        (e.code?.let { mapOf("extensions" to mapOf("code" to it)) } ?: emptyMap()))
                    if (e.code != null) withoutData = true
                    null
                }
            }
            return result
        }

        fun arguments(field: Field): Map<String, Any?> =
            field.arguments.associate { it.name to valueOf(it.value, variables) }

        /** Completes a resolved value with the merged selection sets of the fields of one key. */
        fun complete(value: Any?, fields: List<Field>): Any? {
            val sets = fields.mapNotNull { it.selectionSet }
            return when {
                value == null -> null
                value is List<*> -> value.map { complete(data.deref(it), fields) }
                sets.isEmpty() -> data.scalar(value)
                value is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    selectObject(value as Map<String, Any?>, sets)
                }
                else -> value
            }
        }

        fun selectObject(obj: Map<String, Any?>, sets: List<SelectionSet>): Map<String, Any?> {
            val typename = obj["__typename"] as? String
            val out = LinkedHashMap<String, Any?>()
            for ((key, fields) in collect(typename, sets)) {
                val field = fields.first()
                if (field.name == "__typename") {
                    out[key] = typename
                    continue
                }
                val resolved = data.resolveField(obj, field.name, arguments(field), context)
                out[key] = complete(resolved, fields)
            }
            return out
        }

        /** Groups the fields of the selection sets by response key, following fragments whose
         *  type condition the object's type meets. */
        fun collect(typename: String?, sets: List<SelectionSet>): LinkedHashMap<String, MutableList<Field>> {
            val out = LinkedHashMap<String, MutableList<Field>>()
            fun walk(set: SelectionSet) {
                for (selection in set.selections) {
                    when (selection) {
                        is Field -> if (included(selection.directives))
                            out.getOrPut(selection.resultKey) { ArrayList() }.add(selection)
                        is FragmentSpread -> {
                            val fragment = fragments[selection.name]
                                ?: throw GraphQlError("Unknown fragment ${selection.name}")
                            if (included(selection.directives) && data.isA(typename, fragment.typeCondition!!.name!!))
                                walk(fragment.selectionSet)
                        }
                        is InlineFragment -> {
                            val condition = selection.typeCondition?.name
                            if (included(selection.directives) && (condition == null || data.isA(typename, condition)))
                                walk(selection.selectionSet)
                        }
                    }
                }
            }
            sets.forEach { walk(it) }
            return out
        }

        fun included(directives: List<Directive>): Boolean {
            for (directive in directives) {
                val condition = directive.getArgument("if")?.let { valueOf(it.value, variables) } == true
                if (directive.name == "skip" && condition) return false
                if (directive.name == "include" && !condition) return false
            }
            return true
        }
    }

    companion object {
        /** The value of a literal or variable of the document, as plain Kotlin values. */
        fun valueOf(value: Value<*>, variables: Map<String, Any?>): Any? = when (value) {
            is VariableReference -> variables[value.name]
            is StringValue -> value.value
            is IntValue -> value.value.toLong()
            is FloatValue -> value.value.toDouble()
            is BooleanValue -> value.isValue
            is NullValue -> null
            is EnumValue -> value.name
            is ArrayValue -> value.values.map { valueOf(it, variables) }
            is ObjectValue -> value.objectFields.associate { it.name to valueOf(it.value, variables) }
            else -> throw GraphQlError("Unsupported value $value")
        }
    }
}
