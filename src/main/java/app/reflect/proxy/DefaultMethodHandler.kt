/*
 * Picks, once per load, a strategy for calling interface default methods on a proxy object. If
 * java.util.Optional loads, DefaultMethodInvoker is used. Otherwise FallbackMethodHandler is used,
 * which inherits the base behaviour: it answers false for every method and throws
 * UnsupportedOperationException on invoke.
 */
package app.reflect.proxy

import java.lang.invoke.MethodHandles
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal sealed class DefaultMethodHandler {
    open fun isDefaultMethod(method: Method): Boolean = false

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    open fun invokeDefault(method: Method, declaringClass: Class<*>, proxy: Any, vararg args: Any): Any? {
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Evaluated once, when the companion is first initialized, so the class lookup runs only
         * once.
         */
        val instance = detectImplementation()

        // java.util.Optional only exists on Java 8+, where interface default methods are available
        private fun detectImplementation(): DefaultMethodHandler {
            return try {
                Class.forName("java.util.Optional")
                DefaultMethodInvoker()
            } catch (e: ClassNotFoundException) {
                FallbackMethodHandler()
            }
        }
    }

    class DefaultMethodInvoker : DefaultMethodHandler() {
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        override fun invokeDefault(method: Method, declaringClass: Class<*>, proxy: Any, vararg args: Any): Any? {
            // Private Lookup constructor with full access rights allows invoking the default method directly
            val constructor = MethodHandles.Lookup::class.java.getDeclaredConstructor(*arrayOf(
                Class::class.java,
                Int::class.java
            ))
            // The constructor is private, so without this newInstance fails with
            // IllegalAccessException.
            constructor.isAccessible = true
            // The Lookup is built with the declaring class and -1. unreflectSpecial with the
            // declaring interface as caller gives a handle that runs the interface's own method
            // body rather than dispatching back through the proxy. bindTo fixes the proxy as the
            // receiver, so only the call arguments are passed.
            return constructor.newInstance(*arrayOf(declaringClass, -1))
                .unreflectSpecial(method, declaringClass)
                .bindTo(proxy)
                .invokeWithArguments(*args)
        }

        /**
         * This is true only for non-abstract instance methods declared in an interface.
         */
        override fun isDefaultMethod(method: Method): Boolean = method.isDefault
    }

    /**
     * Adds nothing, so it keeps the base false answer and the throwing invokeDefault.
     */
    class FallbackMethodHandler : DefaultMethodHandler()
}
