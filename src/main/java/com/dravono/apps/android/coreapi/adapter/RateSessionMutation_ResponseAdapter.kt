/*
 * Parses the response of RateSessionMutation and writes the same structure back: Data carries a
 * nullable evaluation, and Evaluation carries a nullable comment and grade. Every field here is
 * optional, so no read asserts non-null. A response with missing fields still yields a model, with
 * nulls in their place.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.RateSessionMutation

object RateSessionMutation_ResponseAdapter {
  object Evaluation : Adapter<RateSessionMutation.Evaluation> {
    val RESPONSE_NAMES: List<String> = listOf("comment", "grade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateSessionMutation.Evaluation {
      var comment: String? = null
      var grade: Int? = null

      // Fields are taken in whatever order they arrive: selectName maps comment to 0 and grade to
      // 1, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // grade is read as an Int, and a JSON null leaves it null.
          1 -> grade = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields absent from the JSON stay null; for example, {"grade": 4} gives Evaluation(comment
      // = null, grade = 4).
      return RateSessionMutation.Evaluation(
        comment = comment,
        grade = grade
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateSessionMutation.Evaluation) {
      writer.name("comment")
      // Nulls are written as explicit JSON null, so both keys always appear in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("grade")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.grade)
    }
  }

  object Data : Adapter<RateSessionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("evaluation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateSessionMutation.Data {
      var evaluation: RateSessionMutation.Evaluation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // evaluation may be null, and the object is read unbuffered because Evaluation never
          // rewinds.
          0 -> evaluation = Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RateSessionMutation.Data(
        evaluation = evaluation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateSessionMutation.Data) {
      writer.name("evaluation")
      Evaluation.obj().nullable().toJson(writer, customScalarAdapters, value.evaluation)
    }
  }
}
