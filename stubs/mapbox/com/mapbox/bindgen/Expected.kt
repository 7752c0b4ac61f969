// Stand-in for the Mapbox Maps SDK (com.mapbox.bindgen): the map renderer is a host that is not
// served here. Holds a value or an error, as the SDK's results do.
package com.mapbox.bindgen

class Expected<E, V> private constructor(private val errorValue: E?, private val valueValue: V?, private val hasValue: Boolean) {

    val isValue: Boolean get() = hasValue
    val isError: Boolean get() = !hasValue
    val value: V? get() = valueValue
    val error: E? get() = errorValue

    companion object {
        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value, true)

        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(error, null, false)
    }
}

object ExpectedFactory {
    @JvmStatic
    fun <E, V> createValue(value: V): Expected<E, V> = Expected.value(value)

    @JvmStatic
    fun <E> createNone(): Expected<E, None> = Expected.value(None.getInstance())

    @JvmStatic
    fun <E, V> createError(error: E): Expected<E, V> = Expected.error(error)
}
