package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each string resource lists its per-locale items; the item without qualifiers is the default.
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_description_phone: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code_description_phone", 
  key = "cko_otp_code_description_phone", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    157, 
    142), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    113, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    145, 
    110), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    193, 
    174), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    141, 
    110), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    117, 
    102), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    125, 
    122), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    133, 
    102), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    201, 
    214), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    117, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    121, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    141, 
    122), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    117, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    129, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    133, 
    114), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    129, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    117, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    193, 
    142), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    129, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    97, 
    86), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    97, 
    86), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    97, 
    86), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    113, 
    94)
)) }

@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_description_whatsapp: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code_description_whatsapp", 
  key = "cko_otp_code_description_whatsapp", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    300, 
    129), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    220, 
    101), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    256, 
    121), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    368, 
    181), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    252, 
    117), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    220, 
    109), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    248, 
    133), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    236, 
    113), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    416, 
    229), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    224, 
    113), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    228, 
    117), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    264, 
    141), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    224, 
    113), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    236, 
    113), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    248, 
    117), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    236, 
    113), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    216, 
    109), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    336, 
    149), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    228, 
    105), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    184, 
    97), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    184, 
    97), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    184, 
    97), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    208, 
    101)
)) }
