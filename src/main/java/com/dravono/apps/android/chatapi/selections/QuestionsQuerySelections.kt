/*
 * Declares the selection tree for the questions of one public channel. The channel returns its
 * identity fields, its external links, a count of question messages, and a page of question
 * messages sorted by score. Unlike the other selection objects here, most of the message arguments
 * are fixed literals rather than variables. Only pagination, the user id and the channel id are
 * read from variables.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ExternalLinkFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object QuestionsQuerySelections {
  /**
   * Holds __typename plus the ExternalLink fragment; the link fields come from
   * ExternalLinkFragmentSelections.
   */
  private val __externalLinks_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalLink", listOf("ExternalLink")).selections(ExternalLinkFragmentSelections.__root).build()
  )

  /**
   * Each message carries __typename and the shared Message fragment, so every returned question
   * has the same fields as messages elsewhere.
   */
  private val __messages_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Message", listOf("Message")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * id is a non-null String, while communityId and channelName are nullable, so a channel without
   * them still matches this shape.
   */
  private val __channel_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("communityId", GraphQLString.type).build(),
    CompiledField.Builder("channelName", GraphQLString.type).build(),
    CompiledField.Builder("externalLinks", ObjectType.Builder("ExternalLink").build().notNull().list().notNull()).selections(__externalLinks_2).build(),
    CompiledField.Builder("messageCount", GraphQLInt.type.notNull()).arguments(listOf(CompiledArgument.Builder("types", listOf("QUESTION")).build())).build(),
    CompiledField.Builder("messages", ObjectType.Builder("Message").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("filters", listOf(mapOf<String, List<String>>(Pair("types", listOf("QUESTION"))))).build(), CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build(), CompiledArgument.Builder("sort", listOf(mapOf<String, String>(Pair("field", "SCORE"), Pair("order", "DESC")))).build())).selections(__messages_2).build()
  )

  /**
   * Only joined and the channel are selected; no channelUser data is requested for questions.
   */
  private val __publicChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder("joined", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("channel", ObjectType.Builder("Channel").build().notNull()).selections(__channel_1).build()
  )

  /**
   * asUserId binds to the variable named userId, not asUserId. The ids argument is a one-element
   * list wrapping the channelId variable, so exactly one channel id is sent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("publicChannels", ObjectType.Builder("PublicChannel").build().notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("asUserId", CompiledVariable("userId")).build(), CompiledArgument.Builder("ids", listOf(CompiledVariable("channelId"))).build())).selections(__publicChannels).build()
  )
}
