package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private fun ckoOtpResendCtaDelegate(): StringResource = StringResource(
    id = "string:cko_otp_resend_cta",
    key = "cko_otp_resend_cta",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1720, 70),
        ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1148, 46),
        ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1344, 50),
        ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1992, 98),
        ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1324, 50),
        ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1292, 58),
        ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1344, 58),
        ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1268, 50),
        ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 2300, 70),
        ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1224, 50),
        ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1264, 62),
        ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1504, 54),
        ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1216, 50),
        ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1164, 50),
        ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1252, 58),
        ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1276, 50),
        ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1148, 50),
        ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1892, 86),
        ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1292, 46),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1088, 46),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1080, 46),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1080, 46),
        ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1112, 42),
    )
)

/**
 * This uses the same files as the entry above, laid out the same way. In every locale it starts
 * one byte after that entry ends. For example, Arabic runs from 1720 + 70 = 1790 and then 1791,
 * and German from 1344 + 50 = 1394 and then 1395. Lengths vary by locale because they count
 * encoded bytes, not characters. Thai and Hindi text therefore takes 114 and 110 bytes, while the
 * default takes 70. If this key is removed or renamed, every later offset in each file changes
 * with it.
 */
private fun ckoOtpResendDescriptionDelegate(): StringResource = StringResource(
    id = "string:cko_otp_resend_description",
    key = "cko_otp_resend_description",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 1791, 74),
        ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 1195, 62),
        ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 1395, 62),
        ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 2091, 90),
        ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 1375, 70),
        ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 1351, 62),
        ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 1403, 70),
        ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 1319, 78),
        ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 2371, 110),
        ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 1275, 62),
        ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 1327, 70),
        ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 1559, 94),
        ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 1267, 62),
        ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 1215, 62),
        ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 1311, 74),
        ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 1327, 66),
        ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 1199, 62),
        ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1979, 114),
        ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 1339, 70),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 1135, 66),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 1127, 66),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 1127, 66),
        ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 1155, 70),
    )
)
