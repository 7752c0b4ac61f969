package app.typeadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Moshi adapter factory for a class hierarchy: each registered subtype is written with its label
 * in the field [typeFieldName], and read back by that label. Built on Moshi's
 * [PolymorphicJsonAdapterFactory]; a class or label registered twice throws.
 */
class RuntimeTypeAdapterFactory<T> private constructor(
    private val delegate: PolymorphicJsonAdapterFactory<T>
) : JsonAdapter.Factory {

    fun registerSubtype(subtype: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> =
        RuntimeTypeAdapterFactory(delegate.withSubtype(subtype, label))

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        delegate.create(type, annotations, moshi)

    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(PolymorphicJsonAdapterFactory.of(baseType, typeFieldName))
    }
}
