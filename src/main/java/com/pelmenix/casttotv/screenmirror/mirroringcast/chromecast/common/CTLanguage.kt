/*
 * Fixed table of the languages the app offers. Each entry has a name string resource, a language
 * code, two further locale strings and a flag drawable.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.language.CTLanguageModel

object CTLanguage {

    /**
     * CastApplication.setupLanguage compares the device locale's language with the second field of
     * each entry, so a locale becomes the default only if its code appears here. Indonesian uses
     * "in", the code Android's Locale reports for it.
     */
    val listLanguage = arrayOf(
        CTLanguageModel(R.string.language_0,"en", "en_us", "en_us",R.drawable.us),
        CTLanguageModel(R.string.language_1,"pt", "pt_pt", "pt_PT",R.drawable.pt),
        CTLanguageModel(R.string.language_2,"vi", "vi", "vi_VN",R.drawable.vn),
        CTLanguageModel(R.string.language_3,"ru", "ru", "ru_RU",R.drawable.ru),
        CTLanguageModel(R.string.language_4,"hi", "hi", "",R.drawable.hi),
        CTLanguageModel(R.string.language_5,"ja", "ja", "ja_JP",R.drawable.jp),
        CTLanguageModel(R.string.language_6,"ko", "ko", "ko_KR",R.drawable.kr),
        CTLanguageModel(R.string.language_7,"tr", "tr", "tr_TR",R.drawable.tr),
        CTLanguageModel(R.string.language_8,"fr", "fr_fr", "fr_FR",R.drawable.fr),
        CTLanguageModel(R.string.language_9,"es", "es_es", "es_ES",R.drawable.es),
        CTLanguageModel(R.string.language_11,"in", "id", "",R.drawable.id),
        CTLanguageModel(R.string.language_10,"ar", "ar_sa", "ar_SA",R.drawable.sa),
        )

}
