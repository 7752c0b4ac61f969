package database

import app.storage.StringListConverter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The device settings' beacon UUID and network ID lists as stored by Room's converter. */
class StringListConverterTest {
    @Test
    fun emptyList_readsBackEmpty() {
        assertEquals(emptyList<String>(), StringListConverter.splitStrings(StringListConverter.joinStrings(emptyList())))
    }
}
