package com.dravono.apps.android.ui.me

import com.dravono.apps.android.ui.me.language.Language
import language.AppLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Changing the app language: the backend's code and the app locale find the same Language entry. */
class LanguageMapperTest {

    @Test
    fun backendCodeAndAppLocaleFindTheSameLanguage() {
        assertEquals(Language.FR_CA, LanguageMapper.findLanguageByCode("fr_CA"))
        assertEquals(Language.FR_CA, LanguageMapper.findLanguageForLocale(AppLanguage("fr", "CA")))
        assertEquals("pt_BR", LanguageMapper.toUserLocale(AppLanguage("pt", "BR")))
        assertNull(LanguageMapper.findLanguageByCode("xx_YY"))
    }
}
