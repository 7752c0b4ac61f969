/*
 * Replaces the security provider named "AndroidKeyStore" with one whose AES key generator and key
 * store share one in-memory map from alias to key. A key made by KeyGenerator with a
 * KeyGenParameterSpec is filed under the spec's alias. The key store reads, lists and deletes
 * entries in that same map. Keys last as long as this object in its class loader, so tests in one
 * sandbox share them, and nothing is written anywhere.
 */
package testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Test stand-in for the device's "AndroidKeyStore" (Robolectric has none): AES keys made by
 * KeyGenerator with a KeyGenParameterSpec are kept in memory under their alias, so the app's
 * encrypted preferences (androidx.security.crypto) open as on a device.
 */
object TestKeyStore {
    /**
     * Insertion-ordered and synchronized, since the generator and the store share it from any
     * thread.
     */
    private val keys = Collections.synchronizedMap(LinkedHashMap<String, Key>())

    /** Registers the key store for this class loader (Robolectric's sandbox); call before the app starts. */
    fun install() {
        val current = Security.getProvider("AndroidKeyStore")
        // Repeated calls stop here; a provider of that name but another class is swapped out.
        if (current != null && current.javaClass == KeyStoreProvider::class.java) return
        Security.removeProvider("AndroidKeyStore")
        // Position 1 puts it ahead of every other provider, so a KeyGenerator asked for AES
        // without naming a provider gets this one too.
        Security.insertProviderAt(KeyStoreProvider(), 1)
    }

    /**
     * The JCA creates the named classes by reflection, so each needs a public no-argument
     * constructor.
     */
    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        private var bits = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            bits = keysize
        }

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A spec without a positive size keeps the current bits, which are 256 unless
            // engineInit(keysize) set another.
            if (spec.keySize > 0) bits = spec.keySize
            if (random != null) this.random = random
        }

        override fun engineGenerateKey(): SecretKey {
            // 256 bits give 32 random bytes. The key replaces any key under the same alias, or
            // under the empty alias if no spec was given.
            val key = SecretKeySpec(ByteArray(bits / 8).also(random::nextBytes), "AES")
            keys[alias] = key
            return key
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The creation date is the time of this call, not the time the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            keys[alias] = SecretKeySpec(key, "AES")
        }

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }

        /**
         * A copy of the aliases, so the enumeration neither sees later changes nor iterates the
         * map unlocked.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading reads nothing: the keys exist only in memory.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
