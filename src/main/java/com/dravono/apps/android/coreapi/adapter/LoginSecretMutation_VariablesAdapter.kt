/*
 * Writes the key and secret variables of LoginSecretMutation as two required string fields, key
 * first; reading variables back is not supported and throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.LoginSecretMutation

object LoginSecretMutation_VariablesAdapter : Adapter<LoginSecretMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation {
    // There is no input direction for variables, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSecretMutation) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("secret")
    StringAdapter.toJson(writer, customScalarAdapters, value.secret)
  }
}
