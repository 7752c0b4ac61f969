package math

/** Small number helpers. */
object MathUtils {

    /** [value], or [minimum] when [value] is below it. */
    @JvmStatic
    fun atLeast(value: Long, minimum: Long): Long = if (value < minimum) minimum else value
}
