@file:OptIn(InternalResourceApi::class)

package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// One item per localized strings file, the last one being the default values.
private fun rememberMeChangeResource(): StringResource  {
      // Lengths differ per locale for the same text. For example, 38 bytes for the default and 58
      // for th-TH, so no length can be copied from one item to another. The id must stay "string:"
      // followed by the key, as in both resources here. The "ar" item has only a language
      // qualifier, unlike every other locale listed, which also names a region. The item with the
      // empty qualifier set points at the unqualified values folder and is the fallback when no
      // other item matches.
      val res_rememberMeChangeResource = StringResource (
    id = "string:cko_remember_me_change",
    key = "cko_remember_me_change",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 2068, 46),
      ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1376, 38),
      ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1592, 46),
      ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 2364, 46),
      ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1592, 42),
      ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1568, 42),
      ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1600, 42),
      ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1532, 42),
      ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 2684, 50),
      ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1448, 42),
      ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1512, 38),
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1784, 38),
      ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1456, 38),
      ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1396, 38),
      ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1544, 42),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1540, 38),
      ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1392, 38),
      ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 2272, 58),
      ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1544, 46),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1320, 38),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1312, 38),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1312, 38),
      ResourceItem(emptySet(),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1344, 38),
    )
      )
  // Each call returns a fresh instance rather than a shared one. Callers should compare resources
  // by id or key, not by identity.
  return res_rememberMeChangeResource
}

// One item per localized strings file, the last one being the default values.
private fun rememberMeContinueWithoutSavedDetailsResource(): StringResource  {
      // The two numbers after each path are a byte offset and a byte length inside that .cvr file.
      // For each locale, this key's entry starts one byte after the entry for
      // cko_remember_me_change ends. For the default file, 1344 + 38 = 1382, and this entry starts
      // at 1383. For Arabic, 2068 + 46 = 2114, and this entry starts at 2115. Editing any strings
      // file moves these offsets, so this table and the .cvr files must always be regenerated
      // together. A stale pair would read the wrong bytes.
      val res_rememberMeContinueWithoutSavedDetailsResource = StringResource (
    id = "string:cko_remember_me_continue_without_saved_details",
    key = "cko_remember_me_continue_without_saved_details",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 2115, 134),
      ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1415, 98),
      ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1639, 102),
      ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 2411, 146),
      ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1635, 98),
      ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1611, 90),
      ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1643, 118),
      ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1575, 114),
      ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 2735, 174),
      ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1491, 98),
      ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1551, 90),
      ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1823, 106),
      ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1495, 102),
      ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1435, 102),
      ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1587, 102),
      ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1579, 98),
      ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1431, 98),
      ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 2331, 190),
      ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1591, 106),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1359, 94),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1351, 86),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1351, 102),
      ResourceItem(emptySet(),
        "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1383, 94),
    )
      )
  // A new StringResource with its full item set is built on every call to this function. Nothing
  // in this file caches it.
  return res_rememberMeContinueWithoutSavedDetailsResource
}
