package com.garvatro.components.kmp.rememberme.generated.resources

import kotlin.collections.emptySet
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import qualifiers.LanguageQualifierSets

// Builds the string resource entries for the OTP send and WhatsApp code texts,
// listing the localized files that hold each translation.

private fun cko_otp_code_send_delegate(): StringResource { return StringResource(
  id = "string:cko_otp_code_send",
  key = "cko_otp_code_send",
  items = setOf(ResourceItem(
    LanguageQualifierSets.forLanguage("ar"),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
        1013L, 89L),
ResourceItem(
  setOf(LanguageQualifier("da"), RegionQualifier("DK")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
        673L, 77L),
ResourceItem(
  setOf(LanguageQualifier("de"), RegionQualifier("DE")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
        809L, 81L),
ResourceItem(
  setOf(LanguageQualifier("el"), RegionQualifier("GR")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
        1165L, 157L),
ResourceItem(
  setOf(LanguageQualifier("es"), RegionQualifier("ES")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
        805L, 85L),
ResourceItem(
  setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
        745L, 85L),
ResourceItem(
  setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
        809L, 85L),
ResourceItem(
  setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
        745L, 89L),
ResourceItem(
  setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
        1409L, 133L),
ResourceItem(
  setOf(LanguageQualifier("id"), RegionQualifier("ID")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
        709L, 85L),
ResourceItem(
  setOf(LanguageQualifier("it"), RegionQualifier("IT")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
        741L, 77L),
ResourceItem(
  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
        957L, 85L),
ResourceItem(
  setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
        713L, 89L),
ResourceItem(
  setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
        689L, 77L),
ResourceItem(
  setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
        769L, 77L),
ResourceItem(
  setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
        761L, 89L),
ResourceItem(
  setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
        681L, 77L),
ResourceItem(
  setOf(LanguageQualifier("th"), RegionQualifier("TH")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
        1125L, 125L),
ResourceItem(
  setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
        721L, 89L),
ResourceItem(
  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
        641L, 69L),
ResourceItem(
  setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
        637L, 69L),
ResourceItem(
  setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
        637L, 69L),
ResourceItem(
  emptySet(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
        669L, 77L)
  )
)
}

/**
 * Builds the entry for the key cko_otp_code_whatsapp, and the id is that key with a "string:"
 * prefix. Each ResourceItem gives a qualifier set, a path to a .cvr file, and a byte offset and
 * byte length of the value inside that file. For example, the default entry reads 61 bytes
 * starting at byte 747 of values/strings.commonMain.cvr, which is bytes 747 through 807.
 */
private fun cko_otp_code_whatsapp_delegate(): StringResource { return StringResource(
  id = "string:cko_otp_code_whatsapp",
  key = "cko_otp_code_whatsapp",
  items = setOf(ResourceItem(
    LanguageQualifierSets.forLanguage("ar"),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
        1103L, 89L),
ResourceItem(
  setOf(LanguageQualifier("da"), RegionQualifier("DK")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
        751L, 61L),
ResourceItem(
  setOf(LanguageQualifier("de"), RegionQualifier("DE")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
        891L, 61L),
ResourceItem(
  setOf(LanguageQualifier("el"), RegionQualifier("GR")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
        1323L, 97L),
ResourceItem(
  setOf(LanguageQualifier("es"), RegionQualifier("ES")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
        891L, 65L),
ResourceItem(
  setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
        831L, 73L),
ResourceItem(
  setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
        895L, 89L),
ResourceItem(
  setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
        835L, 69L),
ResourceItem(
  setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
        1543L, 145L),
ResourceItem(
  setOf(LanguageQualifier("id"), RegionQualifier("ID")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
        795L, 65L),
ResourceItem(
  setOf(LanguageQualifier("it"), RegionQualifier("IT")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
        819L, 73L),
ResourceItem(
  setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
        1043L, 77L),
ResourceItem(
  setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
        803L, 65L),
ResourceItem(
  setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
        767L, 61L),
ResourceItem(
  setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
        847L, 65L),
ResourceItem(
  setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
        851L, 65L),
ResourceItem(
  setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
        759L, 61L),
ResourceItem(
  setOf(LanguageQualifier("th"), RegionQualifier("TH")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
        1251L, 85L),
ResourceItem(
  setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
        811L, 61L),
ResourceItem(
  setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
        711L, 69L),
ResourceItem(
  setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
        707L, 73L),
ResourceItem(
  setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
        707L, 73L),
ResourceItem(
  emptySet(),
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
        747L, 61L)
  )
)
}
