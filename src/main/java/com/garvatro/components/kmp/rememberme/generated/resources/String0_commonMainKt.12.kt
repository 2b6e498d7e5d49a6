package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import qualifier.LanguageQualifierSets

/**
 * Builds the string entry for cko_remember_me_modal_line2_body. Each call creates a new
 * StringResource and a new item set; nothing here caches the result.
 */
private fun cko_remember_me_modal_line2_body_delegate(): StringResource {
      // Each item ties a qualifier set to a .cvr file plus a byte offset and a byte length inside
      // that file. In every locale file this entry sits just before the subtitle entry with one
      // byte between them. For example, the default entry covers bytes 1850 to 1977 (1850 + 128),
      // and the subtitle's default entry starts at 1979. Changing any string's text shifts the
      // offsets that follow it, so all the numbers must be regenerated together rather than edited
      // one by one.
      val items = setOf(
        ResourceItem(LanguageQualifierSets.forLanguage("ar"), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 2750, 208),
        ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1926, 144),
        ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 2158, 160),
        ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 3130, 260),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 2114, 144),
        ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 2074, 140),
        ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 2190, 204),
        ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 2146, 172),
        ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 3630, 300),
        ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1970, 160),
        ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 2022, 156),
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2418, 152),
        ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1978, 160),
        ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1918, 148),
        ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 2090, 148),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 2054, 148),
        ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1914, 140),
        ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 3302, 360),
        ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 2194, 176),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1790, 148),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1774, 148),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1790, 148),
        ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1850, 128),
      )
      // The id is the key with a "string:" prefix. The id, the key and the function name have to
      // stay in step with the line2_body entry in the strings files, or the lookup reads a
      // different entry.
      return StringResource(
        "string:cko_remember_me_modal_line2_body", 
        "cko_remember_me_modal_line2_body", 
        items
      )
    }

/**
 * Builds the string entry for cko_remember_me_modal_line2_subtitle. As with the body delegate,
 * each call creates a new StringResource.
 */
private fun cko_remember_me_modal_line2_subtitle_delegate(): StringResource {
      // Only the Arabic item gets its qualifiers from LanguageQualifierSets.forLanguage; every
      // other locale names an explicit language and region pair. The three zh items share a
      // language, so only their region separates CN, HK and TW. The item with an empty qualifier
      // set points at the plain values folder and is the entry left when no locale item matches.
      // Offsets follow the body entry in each file. For example, Arabic body bytes run from 2750
      // for 208 bytes, ending at 2957, and this item starts at 2959.
      val items = setOf(
        ResourceItem(LanguageQualifierSets.forLanguage("ar"), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 2959, 88),
        ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 2071, 72),
        ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 2319, 84),
        ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 3391, 112),
        ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 2259, 88),
        ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 2215, 80),
        ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 2395, 88),
        ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 2319, 84),
        ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 3931, 148),
        ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 2131, 84),
        ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 2179, 84),
        ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 2571, 84),
        ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 2139, 84),
        ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 2067, 72),
        ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 2239, 76),
        ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 2203, 88),
        ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 2055, 76),
        ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 3663, 164),
        ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 2371, 96),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1939, 68),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1923, 72),
        ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1939, 72),
        ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1979, 76),
      )
      // The prefix and key follow the same pattern as the body resource. Keep the id and key
      // matched to the line2_subtitle entry whose byte ranges are listed above.
      return StringResource(
        "string:cko_remember_me_modal_line2_subtitle", 
        "cko_remember_me_modal_line2_subtitle", 
        items
      )
    }
