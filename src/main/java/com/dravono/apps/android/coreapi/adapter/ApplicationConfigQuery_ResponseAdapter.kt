/*
 * Maps the application config query's JSON response to typed objects and back, with one adapter
 * per object level: Data holds config, events and communities, and Node and Node1 read the list
 * elements. Each fromJson loops over the keys it knows, stores matched values in local variables
 * and builds the result once the object ends, so keys may come in any order and unknown ones set
 * nothing. Each toJson writes every field in RESPONSE_NAMES order. Optional fields go through
 * nullable adapters, while required ones are asserted with !! and throw when absent.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ApplicationConfigQuery

object ApplicationConfigQuery_ResponseAdapter {
    object Data : Adapter<ApplicationConfigQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Data {
            var config: ApplicationConfigQuery.Config? = null
            var events: ApplicationConfigQuery.Events? = null
            var communities: ApplicationConfigQuery.Communities? = null
            while (true) {
                // The selectName index picks the field. For example, the key events yields 1 and
                // lands in the nullable events branch, while a key outside RESPONSE_NAMES never
                // sets a variable.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> config = Config.obj().fromJson(reader, customScalarAdapters)
                    1 -> events = Events.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> communities = Communities.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // config and communities are required, so a response missing either of them throws
            // here. events may be missing or null, and then it stays null.
            return ApplicationConfigQuery.Data(
                config = config!!,
                events = events,
                communities = communities!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationConfigQuery.Data) {
            writer.name("config")
            Config.obj().toJson(writer, customScalarAdapters, value.config)
            writer.name("events")
            // nullable() writes a JSON null when value.events is null, instead of calling Events.
            Events.obj().nullable().toJson(writer, customScalarAdapters, value.events)
            writer.name("communities")
            Communities.obj().toJson(writer, customScalarAdapters, value.communities)
        }

        /**
         * Positions in this list are the indices matched in fromJson, so reordering it means
         * renumbering the when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("config", "events", "communities")
    }

    object Config : Adapter<ApplicationConfigQuery.Config> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Config {
            var id: String? = null
            var primaryColor: String? = null
            var secondaryColor: String? = null
            var textColor: String? = null
            var teamWebDomain: String? = null
            var appWebDomain: String? = null
            var resourceCenterUrl: String? = null
            var appSupportUrl: String? = null
            var legalNoticeUrl: String? = null
            var termsOfUseUrl: String? = null
            var privacyPolicyUrl: String? = null
            var cookiePolicyUrl: String? = null
            while (true) {
                // Only id is required. The other eleven colors, domains and URLs use
                // NullableStringAdapter, so each of them may be null or absent.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> primaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> secondaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> teamWebDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> appWebDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> resourceCenterUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> appSupportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> legalNoticeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> termsOfUseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> privacyPolicyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> cookiePolicyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A payload holding only an id key builds a Config whose eleven other fields are all
            // null.
            return ApplicationConfigQuery.Config(
                id = id!!,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                textColor = textColor,
                teamWebDomain = teamWebDomain,
                appWebDomain = appWebDomain,
                resourceCenterUrl = resourceCenterUrl,
                appSupportUrl = appSupportUrl,
                legalNoticeUrl = legalNoticeUrl,
                termsOfUseUrl = termsOfUseUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                cookiePolicyUrl = cookiePolicyUrl
            )
        }

        /**
         * Null fields are still written as JSON null, so the output always has all twelve keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationConfigQuery.Config) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("primaryColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
            writer.name("secondaryColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
            writer.name("textColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
            writer.name("teamWebDomain")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamWebDomain)
            writer.name("appWebDomain")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.appWebDomain)
            writer.name("resourceCenterUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceCenterUrl)
            writer.name("appSupportUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.appSupportUrl)
            writer.name("legalNoticeUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalNoticeUrl)
            writer.name("termsOfUseUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfUseUrl)
            writer.name("privacyPolicyUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyUrl)
            writer.name("cookiePolicyUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cookiePolicyUrl)
        }

        /**
         * Each name's index matches its branch in fromJson, from id at 0 to cookiePolicyUrl at 11.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "primaryColor", "secondaryColor", "textColor", "teamWebDomain", "appWebDomain", "resourceCenterUrl", "appSupportUrl", "legalNoticeUrl", "termsOfUseUrl", "privacyPolicyUrl", "cookiePolicyUrl")
    }

    object Events : Adapter<ApplicationConfigQuery.Events> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Events {
            var nodes: List<ApplicationConfigQuery.Node?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters compose from the inside out. obj() reads one Node object,
                    // nullable() allows a null element, list() reads the array, and the outer
                    // nullable() lets nodes itself be null. For example, an array holding one
                    // object with _id a, followed by a null, gives a list of one Node and one
                    // null.
                    0 -> nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing nodes key leaves nodes null, which Events accepts.
            return ApplicationConfigQuery.Events(
                nodes = nodes
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationConfigQuery.Events) {
            writer.name("nodes")
            // The same adapter chain as fromJson, so a null list or null elements are written back
            // as JSON nulls.
            Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
        }

        val RESPONSE_NAMES: List<String> = listOf("nodes")
    }

    object Node : Adapter<ApplicationConfigQuery.Node> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Node {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _id is required on every non-null element, so an element object without it throws.
            return ApplicationConfigQuery.Node(
                _id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationConfigQuery.Node) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)
        }

        val RESPONSE_NAMES: List<String> = listOf("_id")
    }

    /**
     * Unlike Events, both fields here are required, and the list elements may not be null.
     */
    object Communities : Adapter<ApplicationConfigQuery.Communities> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Communities {
            var nodes: List<ApplicationConfigQuery.Node1>? = null
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node1.obj() is not wrapped in nullable(), so a null inside the nodes array
                    // is not accepted.
                    0 -> nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
                    // totalCount is read on its own and not compared with the nodes list. Two
                    // nodes with a totalCount of 10 are kept exactly as given.
                    1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Either key missing makes its !! throw, so Communities is only built when both nodes
            // and totalCount were read.
            return ApplicationConfigQuery.Communities(
                nodes = nodes!!,
                totalCount = totalCount!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationConfigQuery.Communities) {
            writer.name("nodes")
            Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }

        val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")
    }

    /**
     * Node1 reads the key id, while Node reads _id. The two element adapters differ only in that
     * key name.
     */
    object Node1 : Adapter<ApplicationConfigQuery.Node1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationConfigQuery.Node1 {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A community element without id throws here rather than yielding a Node1 with a null
            // id.
            return ApplicationConfigQuery.Node1(
                id = id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationConfigQuery.Node1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("id")
    }
}
