package qk

object MathUtils {
    /** value, kept between min and max. */
    fun <T : Comparable<T>> clamp(value: T, min: T, max: T): T = value.coerceIn(min, max)
}
