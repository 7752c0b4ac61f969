package testing

import backend.BackendServer
import org.junit.rules.ExternalResource
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Installs the test key store and starts the backend stand-in, pointing the app at it; closes it after.
 * As a @ClassRule: one backend for the class's tests. `private var backend by rule` reads (or replaces) it.
 */
class BackendRule : ExternalResource(), ReadWriteProperty<Any?, BackendServer> {
    var server: BackendServer? = null

    override fun before() {
        TestKeyStore.install()
        server = BackendServer().startAndPointApp()
    }

    override fun after() {
        server?.close()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>) = server!!
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: BackendServer) {
        server = value
    }
}
