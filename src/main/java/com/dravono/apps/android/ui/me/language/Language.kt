/*
 * Lists the selectable app languages as language and country code pairs, each with a string
 * resource for its localized name and a fixed name in its own script. isSame tells whether a
 * device Locale matches an entry, which LanguageViewModel uses to mark the current language, and
 * toString gives the code_COUNTRY key matched against the event's supported languages. The native
 * name also sets the list order and identifies the chosen row when a selection is marked.
 */
package com.dravono.apps.android.ui.me.language

import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R
import java.util.Locale

/**
 * Entries may share a language (fr, pt) or a country (ES), so matching needs both codes, with
 * AR_AE as the one exception.
 */
enum class Language(val languageCode: String,
                    val languageCountry: String,
                    @StringRes val languageNameRes: Int,
                    val languageNameNative: String) {
    /**
     * isSame matches AR_AE on language alone, so a device set to ar_EG or ar_SA also lands on this
     * entry.
     */
    AR_AE(languageCode = "ar", languageCountry = "AE", languageNameRes = R.string.settings_language_ar_ae, languageNameNative = "العربية"),
    EN_US(languageCode = "en", languageCountry = "US", languageNameRes = R.string.settings_language_en_us, languageNameNative = "English"),
    FR_FR(languageCode = "fr", languageCountry = "FR", languageNameRes = R.string.settings_language_fr_fr, languageNameNative = "Français"),
    /**
     * FR_FR and FR_CA differ only by country; a device locale of fr_BE matches neither.
     */
    FR_CA(languageCode = "fr", languageCountry = "CA", languageNameRes = R.string.settings_language_fr_ca, languageNameNative = "Français (Canada)"),
    IT_IT(languageCode = "it", languageCountry = "IT", languageNameRes = R.string.settings_language_it_it, languageNameNative = "Italiano"),
    PT_BR(languageCode = "pt", languageCountry = "BR", languageNameRes = R.string.settings_language_pt_br, languageNameNative = "Protuguês (Brasil)"),
    ES_ES(languageCode = "es", languageCountry = "ES", languageNameRes = R.string.settings_language_es_es, languageNameNative = "Español"),
    JA_JP(languageCode = "ja", languageCountry = "JP", languageNameRes = R.string.settings_language_ja_jp, languageNameNative = "日本語"),
    DE_DE(languageCode = "de", languageCountry = "DE", languageNameRes = R.string.settings_language_de_de, languageNameNative = "Deutsche"),
    ID_ID(languageCode = "id", languageCountry = "ID", languageNameRes = R.string.settings_language_id_id, languageNameNative = "Bahasa Indonesia"),
    NL_NL(languageCode = "nl", languageCountry = "NL", languageNameRes = R.string.settings_language_nl_nl, languageNameNative = "Nederlands"),
    ZH_CN(languageCode = "zh", languageCountry = "CN", languageNameRes = R.string.language_code_zh, languageNameNative = "中文"),
    /**
     * CA_ES shares the ES country with ES_ES, yet a device locale es_ES matches only ES_ES because
     * the language must agree too.
     */
    CA_ES(languageCode = "ca", languageCountry = "ES", languageNameRes = R.string.settings_language_ca_es, languageNameNative = "Català"),
    VI_VN(languageCode = "vi", languageCountry = "VN", languageNameRes = R.string.settings_language_vi_vn, languageNameNative = "Tiếng Việt"),
    ET_EE(languageCode = "et", languageCountry = "EE", languageNameRes = R.string.language_code_et, languageNameNative = "Eestlane"),
    KO_KR(languageCode = "ko", languageCountry = "KR", languageNameRes = R.string.settings_language_ko_kr, languageNameNative = "한국어"),
    PL_PL(languageCode = "pl", languageCountry = "PL", languageNameRes = R.string.settings_language_pl_pl, languageNameNative = "Polski"),
    TH_TH(languageCode = "th", languageCountry = "TH", languageNameRes = R.string.language_code_th, languageNameNative = "ภาษาไทย"),
    RU_RU(languageCode = "ru", languageCountry = "RU", languageNameRes = R.string.language_code_ru, languageNameNative = "Русский"),
    BG_BG(languageCode = "bg", languageCountry = "BG", languageNameRes = R.string.language_code_bg, languageNameNative = "Български"),
    CS_CZ(languageCode = "cs", languageCountry = "CZ", languageNameRes = R.string.language_code_cz, languageNameNative = "Česky"),
    HR_HR(languageCode = "hr", languageCountry = "HR", languageNameRes = R.string.language_code_hr, languageNameNative = "Hrvatski"),
    DA_DK(languageCode = "da", languageCountry = "DK", languageNameRes = R.string.language_code_da, languageNameNative = "Dansk"),
    EL_GR(languageCode = "el", languageCountry = "GR", languageNameRes = R.string.language_code_el, languageNameNative = "Ελληνική"),
    FI_FI(languageCode = "fi", languageCountry = "FI", languageNameRes = R.string.language_code_fi, languageNameNative = "Suomalainen"),
    GA_IE(languageCode = "ga", languageCountry = "IE", languageNameRes = R.string.language_code_ga, languageNameNative = "Gàidhlig"),
    HU_HU(languageCode = "hu", languageCountry = "HU", languageNameRes = R.string.language_code_hu, languageNameNative = "Magyar nyelv"),
    LT_LT(languageCode = "lt", languageCountry = "LT", languageNameRes = R.string.language_code_lt, languageNameNative = "Lietuvių kalba"),
    LV_LV(languageCode = "lv", languageCountry = "LV", languageNameRes = R.string.language_code_lv, languageNameNative = "Latviešu"),
    MT_MT(languageCode = "mt", languageCountry = "MT", languageNameRes = R.string.language_code_mt, languageNameNative = "Malti"),
    /**
     * PT_PT and PT_BR share the pt code, so the device's country picks between them.
     */
    PT_PT(languageCode = "pt", languageCountry = "PT", languageNameRes = R.string.language_code_pt, languageNameNative = "Português"),
    RO_RO(languageCode = "ro", languageCountry = "RO", languageNameRes = R.string.language_code_ro, languageNameNative = "Românesc"),
    SK_SK(languageCode = "sk", languageCountry = "SK", languageNameRes = R.string.language_code_sk, languageNameNative = "Slovenská"),
    SL_SI(languageCode = "sl", languageCountry = "SI", languageNameRes = R.string.language_code_sl, languageNameNative = "Slovenski"),
    SV_SE(languageCode = "sv", languageCountry = "SE", languageNameRes = R.string.language_code_sv, languageNameNative = "Svenska"),
    CY_GB(languageCode = "cy", languageCountry = "GB", languageNameRes = R.string.language_code_cy, languageNameNative = "Cymraeg");

    /**
     * Returns true when the device Locale matches this entry. Example: Locale("pt", "BR") matches
     * PT_BR but not PT_PT, and Locale("en", "GB") matches no entry, so no row starts active.
     */
    fun isSame(locale: Locale): Boolean {
        return when (this) {
            AR_AE -> {
                val localeLanguage = locale.language
                localeLanguage == languageCode
            }
            else -> {
                val localeCountry = locale.country
                val localeLanguage = locale.language
                // The entry's code goes through the Locale constructor so it gets the same
                // normalization as the language of the locale it is compared with.
                localeCountry == languageCountry && localeLanguage == Locale(languageCode).language
            }
        }
    }

    /**
     * Yields keys such as fr_CA; the event-support check looks these up in a list of strings, so
     * that list must use the same code, underscore, country form.
     */
    override fun toString(): String {
        return "${languageCode}_${languageCountry}"
    }
}
