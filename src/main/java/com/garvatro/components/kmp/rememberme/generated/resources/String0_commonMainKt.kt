/*
 * Maps string keys to per-locale texts. Each extension property on Res.string lazily builds one
 * StringResource, and the items listed here each name a locale's strings.commonMain.cvr file, a
 * byte offset and a byte count. A property's first read runs its lazy block, and later reads reuse
 * the result. The resources library matches the environment's language and region against each
 * item's qualifiers and reads only the chosen item's range. Keys that are neighbours in one file
 * sit end to end with one byte between them (default file: email at 399 + 54 + 1 = 454 gives
 * error's start), so a changed text shifts every later offset in that file.
 */
package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each string resource lists its per-locale items; the item without qualifiers is the default.
// Each .cvr file's lines are sorted, so this key's line follows cko_otp_code_whatsapp's: it is the
// one line of each file that no other key's items take.
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code", 
  key = "cko_otp_code", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1193, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    813, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    953, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1421, 
    104), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    957, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    905, 
    48), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    985, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    905, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    1689, 
    116), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    861, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    893, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1121, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    869, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    829, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    913, 
    56), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    917, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    821, 
    52), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1337, 
    100), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    873, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    781, 
    40), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    781, 
    48), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    781, 
    48), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    809, 
    60)
)) }

// String0_commonMainKt.14.kt named this accessor only; the items for this key are in String0_commonMain.kt's builder.
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_description: StringResource
  by lazy { cko_otp_code_description_delegate_lambda_1() }

// String0_commonMainKt.14.kt named this accessor only; the items for this key are in String0_commonMain.kt's builder.
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_description_email: StringResource
  by lazy { cko_otp_code_description_email_delegate_lambda_2() }

/**
 * Lists 23 items: 22 locale-qualified items and one with an empty qualifier set. In values-ar this
 * key covers bytes 157 through 298 (157 + 142 - 1). The next key,
 * cko_otp_code_description_whatsapp, begins at 157 + 142 + 1 = 300, and in the default values file
 * at 113 + 94 + 1 = 208. The hi-rIN item is the largest here at 214 bytes. zh-rCN, zh-rHK and
 * zh-rTW share offset 97 and size 86, so those three files hold the same byte count both before
 * and through this key.
 */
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

/**
 * The lazy delegate puts off building these 23 ResourceItem objects until the first read. Kotlin's
 * default lazy mode is synchronized, so racing first reads still run the block once and every
 * caller gets the same StringResource. The values-ar offset of 300 is where
 * cko_otp_code_description_phone's 142 bytes end plus one separator byte (157 + 142 + 1). The
 * three Chinese files agree on offset 184 and size 97, so a length change in just one of them
 * would split their offsets for every later key in that file.
 */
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

/**
 * The id repeats the key after a "string:" prefix, as in every builder listed inline here. zh-rCN
 * starts this key at 359, which is 4 bytes further in than zh-rHK and zh-rTW at 355. Since all
 * three take 66 bytes, that gap carries to cko_otp_code_error: 359 + 66 + 1 = 426 against 355 + 66
 * + 1 = 422. In the default file, 399 + 54 + 1 = 454, and in values-hi-rIN, 803 + 122 + 1 = 926,
 * each matching the error key's offset.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_email: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code_email", 
  key = "cko_otp_code_email", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    535, 
    110), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    411, 
    54), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    495, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    715, 
    90), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    475, 
    78), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    439, 
    66), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    483, 
    82), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    451, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    803, 
    122), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    431, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    443, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    527, 
    66), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    431, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    439, 
    54), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    471, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    451, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    419, 
    54), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    627, 
    94), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    431, 
    54), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    359, 
    66), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    355, 
    66), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    355, 
    66), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    399, 
    54)
)) }

/**
 * Sizes are byte counts, so a translation edit only moves offsets in its own file. If the default
 * text here grew from 78 to 80 bytes, cko_otp_code_expired's default offset would have to go from
 * 533 (454 + 78 + 1) to 535, and every later default offset would shift by the same 2. values-ar
 * would keep its numbers. Here zh-rHK and zh-rTW take 74 bytes against 70 for zh-rCN, which
 * exactly cancels zh-rCN's 4-byte lead from the email key.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_error: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code_error", 
  key = "cko_otp_code_error", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    646, 
    138), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    466, 
    78), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    554, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    806, 
    150), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    554, 
    102), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    506, 
    90), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    566, 
    78), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    514, 
    86), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    926, 
    158), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    490, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    506, 
    82), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    594, 
    134), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    490, 
    78), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    494, 
    74), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    534, 
    90), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    514, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    474, 
    82), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    722, 
    170), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    486, 
    90), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    426, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    422, 
    74), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    422, 
    74), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    454, 
    78)
)) }

/**
 * The three Chinese files meet again at offset 497. zh-rCN gets there as 426 + 70 + 1, and zh-rHK
 * and zh-rTW as 422 + 74 + 1. Here zh-rCN takes 84 bytes against 80 for the other two, so the gap
 * reopens at cko_otp_code_phone: 497 + 84 + 1 = 582 against 497 + 80 + 1 = 578. The default range
 * 533 + 84 + 1 ends just before the next default offset of 618. values-ja-rJP's 168 bytes from 729
 * reach 898, that file's next offset.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_expired: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code_expired", 
  key = "cko_otp_code_expired", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    785, 
    120), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    545, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    653, 
    100), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    957, 
    120), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    657, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    597, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    645, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    601, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    1085, 
    192), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    561, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    589, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    729, 
    168), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    569, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    569, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    625, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    613, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    557, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    893, 
    152), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    577, 
    92), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    497, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    497, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    497, 
    80), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    533, 
    84)
)) }

/**
 * Each path joins composeResources, the package name and a values directory. That directory name
 * spells the same qualifiers as the item, with the region after an "-r" prefix: values-da-rDK
 * matches LanguageQualifier("da") plus RegionQualifier("DK"). Path and qualifiers are separate
 * literals, so a directory rename needs both edited. Default: 618 + 50 + 1 = 669, where
 * cko_otp_code_send begins. zh-rCN: 582 + 58 + 1 = 641. zh-rHK and zh-rTW: 578 + 58 + 1 = 637,
 * keeping the 4-byte gap.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_phone: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code_phone", 
  key = "cko_otp_code_phone", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    906, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    622, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    754, 
    54), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1078, 
    86), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    746, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    674, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    730, 
    78), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    686, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    1278, 
    130), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    650, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    678, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    898, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    654, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    638, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    710, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    702, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    630, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1046, 
    78), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    670, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    582, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    578, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    578, 
    58), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    618, 
    50)
)) }

/**
 * The items are passed to setOf, which in Kotlin keeps insertion order. Here that order runs
 * alphabetically by directory, ar through zh-rTW, with the unqualified entry last. values-el-rGR
 * holds this key's longest item, 157 bytes from 1165, so its next key starts at 1165 + 157 + 1 =
 * 1323. Default: 669 + 77 + 1 = 747. zh-rCN: 641 + 69 + 1 = 711, four bytes past zh-rHK and zh-rTW
 * at 637 + 69 + 1 = 707.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_send: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code_send", 
  key = "cko_otp_code_send", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1013, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    673, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    809, 
    81), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1165, 
    157), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    805, 
    85), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    745, 
    85), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    809, 
    85), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    745, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    1409, 
    133), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    709, 
    85), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    741, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    957, 
    85), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    713, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    689, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    769, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    761, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    681, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1125, 
    125), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    721, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    641, 
    69), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    637, 
    69), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    637, 
    69), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    669, 
    77)
)) }

/**
 * The Chinese files converge here. zh-rCN gives 711 + 69 + 1 = 781 and zh-rHK and zh-rTW give 707
 * + 73 + 1 = 781, which is where cko_otp_code starts in all three. The default range 747 + 61 + 1
 * leads to offset 809 for that same key. In values-ar, 1103 + 89 + 1 = 1193 matches cko_otp_code's
 * Arabic offset. values-hi-rIN's 145 bytes from 1543 end just before 1689.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_code_whatsapp: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_code_whatsapp", 
  key = "cko_otp_code_whatsapp", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1103, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    751, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    891, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1323, 
    97), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    891, 
    65), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    831, 
    73), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    895, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    835, 
    69), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    1543, 
    145), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    795, 
    65), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    819, 
    73), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1043, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    803, 
    65), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    767, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    847, 
    65), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    851, 
    65), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    759, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1251, 
    85), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    811, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    711, 
    69), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    707, 
    73), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    707, 
    73), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    747, 
    61)
)) }

@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_different_method: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_different_method", 
  key = "cko_otp_different_method", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1274, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    874, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1034, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1526, 
    116), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1030, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    954, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1054, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    974, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    1806, 
    116), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    922, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    962, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1198, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    930, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    894, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    970, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    990, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    874, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1438, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    938, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    822, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    830, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    830, 
    60), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    870, 
    64)
)) }

/**
 * zh-rCN's 71-byte item against 59 for zh-rHK and zh-rTW flips which file is further in. zh-rCN
 * gives 883 + 71 + 1 = 955 and the other two give 891 + 59 + 1 = 951, so from
 * cko_otp_code_max_retries on, zh-rCN leads by 4 bytes. Default: 935 + 55 + 1 = 991.
 * values-fi-rFI's 95 bytes from 1019 reach 1115, and values-vi-rVN's 95 from 1023 reach 1119, each
 * matching that file's next offset.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_max_resends: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_max_resends", 
  key = "cko_otp_max_resends", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1347, 
    123), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    935, 
    67), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1111, 
    79), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1643, 
    119), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1099, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1019, 
    95), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1119, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1051, 
    71), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    1923, 
    127), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    991, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1027, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1259, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    995, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    955, 
    71), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1039, 
    67), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1067, 
    67), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    935, 
    71), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1527, 
    91), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1023, 
    95), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    883, 
    71), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    891, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    891, 
    59), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    935, 
    55)
)) }

/**
 * values-ar is the only path here without a region suffix, and its item is the only qualified one
 * whose set holds a single LanguageQualifier. Every other qualified item pairs a language with a
 * region. In Arabic, 1471 + 127 + 1 = 1599 starts cko_otp_resend_countdown. zh-rCN gives 955 + 63
 * + 1 = 1019 and zh-rHK gives 951 + 59 + 1 = 1011, widening the gap to 8 bytes. Default: 991 + 55
 * + 1 = 1047.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_max_retries: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_max_retries", 
  key = "cko_otp_max_retries", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1471, 
    127), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1003, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1191, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1763, 
    119), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1175, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1115, 
    91), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1195, 
    71), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1123, 
    75), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2051, 
    123), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1067, 
    83), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1103, 
    79), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1335, 
    79), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1071, 
    71), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1027, 
    63), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1107, 
    67), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1135, 
    67), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1007, 
    71), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1619, 
    139), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1119, 
    95), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    955, 
    63), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    951, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    951, 
    59), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    991, 
    55)
)) }

/**
 * In values-th-rTH this key spans 132 bytes from 1759, and cko_otp_resend_cta follows at 1759 +
 * 132 + 1 = 1892. zh-rCN, zh-rHK and zh-rTW all take 68 bytes, so the 8-byte gap carries on: 1019
 * + 68 + 1 = 1088 against 1011 + 68 + 1 = 1080. values-da-rDK and values-sv-rSE both place this
 * key at 1079 with 68 bytes, the same numbers reached separately in two files. Default: 1047 + 64
 * + 1 = 1112.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_resend_countdown: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_resend_countdown", 
  key = "cko_otp_resend_countdown", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1599, 
    120), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1079, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1267, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1883, 
    108), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1251, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1207, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1267, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1199, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2175, 
    124), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1151, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1183, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1415, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1143, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1091, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1175, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1203, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1079, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1759, 
    132), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1215, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1019, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1011, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1011, 
    68), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1047, 
    64)
)) }

/**
 * The default size of 42 is the second smallest among the inline builders, after
 * cko_remember_me_change's 38. Default: 1112 + 42 + 1 = 1155. values-hi-rIN: 2300 + 70 + 1 = 2371,
 * matching the next key's Hindi offset. The 46-byte items for da-rDK, vi-rVN and the three Chinese
 * files have equal sizes, but an equal size says nothing about equal text. zh-rCN: 1088 + 46 + 1 =
 * 1135. zh-rHK and zh-rTW: 1080 + 46 + 1 = 1127.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_resend_cta: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_resend_cta", 
  key = "cko_otp_resend_cta", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1720, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1148, 
    46), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1344, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    1992, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1324, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1292, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1344, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1268, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2300, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1224, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1264, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1504, 
    54), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1216, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1164, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1252, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1276, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1148, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1892, 
    86), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1292, 
    46), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1088, 
    46), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1080, 
    46), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1080, 
    46), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1112, 
    42)
)) }

/**
 * An item's offset depends only on the keys before it in the same file, so each row of numbers can
 * be checked on its own. values-fr-rFR: 1319 + 78 + 1 = 1398. values-ja-rJP: 1559 + 94 + 1 = 1654.
 * Default: 1155 + 70 + 1 = 1226. Each of these is the next key's offset in that file. zh-rCN gives
 * 1135 + 66 + 1 = 1202 and zh-rHK gives 1127 + 66 + 1 = 1194, the same 8 bytes apart as before.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_resend_description: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_resend_description", 
  key = "cko_otp_resend_description", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1791, 
    74), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1195, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1395, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2091, 
    90), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1375, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1351, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1403, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1319, 
    78), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2371, 
    110), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1275, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1327, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1559, 
    94), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1267, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1215, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1311, 
    74), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1327, 
    66), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1199, 
    62), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    1979, 
    114), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1339, 
    70), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1135, 
    66), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1127, 
    66), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1127, 
    66), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1155, 
    70)
)) }

/**
 * Three files reach the same next offset by different paths. values-fr-rFR gives 1398 + 68 + 1,
 * values-nl-rNL gives 1386 + 80 + 1, and values-pt-rPT gives 1394 + 72 + 1, all equal to 1467,
 * where cko_otp_resend_phone starts in each. values-es-rES's 84 bytes from 1446 reach 1531.
 * Default: 1226 + 60 + 1 = 1287. zh-rCN: 1202 + 64 + 1 = 1267. zh-rHK and zh-rTW: 1194 + 64 + 1 =
 * 1259.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_resend_email: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_resend_email", 
  key = "cko_otp_resend_email", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1866, 
    108), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1258, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1458, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2182, 
    92), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1446, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1414, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1474, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1398, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2482, 
    112), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1338, 
    56), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1398, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1654, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1330, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1278, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1386, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1394, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1262, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    2094, 
    96), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1410, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1202, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1194, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1194, 
    64), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1226, 
    60)
)) }

/**
 * values-id-rID and values-ms-rMY both start this key at 1395 but take 52 and 60 bytes. Their next
 * offsets therefore part to 1448 and 1456, showing that equal offsets in two files do not keep
 * later offsets equal. Default: 1287 + 56 + 1 = 1344. zh-rCN: 1267 + 52 + 1 = 1320. zh-rHK and
 * zh-rTW: 1259 + 52 + 1 = 1312. values-th-rTH: 2191 + 80 + 1 = 2272.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_otp_resend_phone: StringResource
  by lazy { StringResource(
  id = "string:cko_otp_resend_phone", 
  key = "cko_otp_resend_phone", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    1975, 
    92), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1319, 
    56), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1527, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2275, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1531, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1491, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1539, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1467, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2595, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1395, 
    52), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1459, 
    52), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1723, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1395, 
    60), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1339, 
    56), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1467, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1467, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1327, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    2191, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1479, 
    64), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1267, 
    52), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1259, 
    52), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1259, 
    52), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1287, 
    56)
)) }

/**
 * Eleven items take 38 bytes: da-rDK, it-rIT, ja-rJP, ms-rMY, nb-rNO, pt-rPT, sv-rSE, the three
 * Chinese files and the default. Because each sits at its own file's offset, their ranges share
 * nothing. Default: 1344 + 38 + 1 = 1383. zh-rCN: 1320 + 38 + 1 = 1359. zh-rHK and zh-rTW: 1312 +
 * 38 + 1 = 1351. values-th-rTH's 58 bytes from 2272 reach 2331.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_change: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_change", 
  key = "cko_remember_me_change", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    2068, 
    46), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1376, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1592, 
    46), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2364, 
    46), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1592, 
    42), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1568, 
    42), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1600, 
    42), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1532, 
    42), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2684, 
    50), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1448, 
    42), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1512, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1784, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1456, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1396, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1544, 
    42), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1540, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1392, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    2272, 
    58), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1544, 
    46), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1320, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1312, 
    38), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1312, 
    38), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1344, 
    38)
)) }

/**
 * This is the first key where zh-rHK and zh-rTW part. Both start at 1351 but take 86 and 102
 * bytes, so zh-rHK moves on to 1438 and zh-rTW to 1454. zh-rCN, at 1359 + 94 + 1, also lands on
 * 1454, so from here on zh-rTW lines up with zh-rCN rather than zh-rHK. values-th-rTH has the
 * largest item at 190 bytes from 2331. Default: 1383 + 94 + 1 = 1478.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_continue_without_saved_details: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_continue_without_saved_details", 
  key = "cko_remember_me_continue_without_saved_details", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    2115, 
    134), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1415, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1639, 
    102), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2411, 
    146), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1635, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1611, 
    90), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1643, 
    118), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1575, 
    114), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2735, 
    174), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1491, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1551, 
    90), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1823, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1495, 
    102), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1435, 
    102), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1587, 
    102), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1579, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1431, 
    98), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    2331, 
    190), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1591, 
    106), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1359, 
    94), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1351, 
    86), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1351, 
    102), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1383, 
    94)
)) }

/**
 * zh-rCN and zh-rTW now share offset 1454 and size 55, so both reach 1454 + 55 + 1 = 1510 for
 * cko_remember_me_modal_cta. zh-rHK reaches 1438 + 55 + 1 = 1494. Default: 1478 + 51 + 1 = 1530.
 * values-ar and values-da-rDK both take 59 bytes, but at 2250 and 1514, giving next offsets of
 * 2310 and 1574.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_modal_close_cta: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_modal_close_cta", 
  key = "cko_remember_me_modal_close_cta", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    2250, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1514, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1742, 
    51), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2558, 
    63), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1734, 
    55), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1702, 
    51), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1762, 
    55), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1690, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2910, 
    67), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1590, 
    51), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1642, 
    47), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1930, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1598, 
    47), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1538, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1690, 
    51), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1678, 
    51), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1530, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    2522, 
    83), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1698, 
    59), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1454, 
    55), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1438, 
    55), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1454, 
    55), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1478, 
    51)
)) }

/**
 * zh-rCN and zh-rTW: 1510 + 49 + 1 = 1560. zh-rHK: 1494 + 49 + 1 = 1544, still 16 bytes behind.
 * values-hi-rIN's 105 bytes from 2978 reach 3084, and values-th-rTH's 105 from 2606 reach 2712,
 * each matching that file's next offset. values-ja-rJP takes 89 bytes here against 53 for the
 * default. Default: 1530 + 53 + 1 = 1584.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_modal_cta: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_modal_cta", 
  key = "cko_remember_me_modal_cta", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    2310, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1574, 
    57), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1794, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2622, 
    65), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1790, 
    49), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1754, 
    53), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1818, 
    57), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1750, 
    69), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    2978, 
    105), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1642, 
    49), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1690, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    1990, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1646, 
    49), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1598, 
    57), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1742, 
    61), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1730, 
    49), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1590, 
    53), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    2606, 
    105), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1758, 
    73), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1510, 
    49), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1494, 
    49), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1510, 
    49), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1530, 
    53)
)) }

/**
 * These are among the largest ranges listed: 384 bytes for th-rTH, 364 for hi-rIN and 308 for
 * el-GR, against 180 for the default. A length change in any one of them shifts every later offset
 * in that file by the same amount. values-th-rTH: 2712 + 384 + 1 = 3097. Default: 1584 + 180 + 1 =
 * 1765. zh-rCN and zh-rTW: 1560 + 144 + 1 = 1705. zh-rHK: 1544 + 144 + 1 = 1689.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line1_body: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_modal_line1_body", 
  key = "cko_remember_me_modal_line1_body", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    2372, 
    228), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1632, 
    204), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    1856, 
    188), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2688, 
    308), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    1840, 
    176), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1808, 
    164), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    1876, 
    212), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    1820, 
    216), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    3084, 
    364), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1692, 
    184), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1752, 
    180), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    2080, 
    228), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1696, 
    184), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1656, 
    176), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1804, 
    184), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1780, 
    176), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1644, 
    172), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    2712, 
    384), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    1832, 
    236), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1560, 
    144), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1544, 
    144), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1560, 
    144), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1584, 
    180)
)) }

/**
 * All three Chinese items take 84 bytes, like the default, so zh-rCN and zh-rTW move from 1705 to
 * 1790 and zh-rHK from 1689 to 1774. Default: 1765 + 84 + 1 = 1850. values-hi-rIN: 3449 + 180 + 1
 * = 3630. values-th-rTH: 3097 + 204 + 1 = 3302. Each matches the next key's offset in its file.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line1_subtitle: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_modal_line1_subtitle", 
  key = "cko_remember_me_modal_line1_subtitle", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    2601, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1837, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    2045, 
    112), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    2997, 
    132), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    2017, 
    96), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    1973, 
    100), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    2089, 
    100), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    2037, 
    108), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    3449, 
    180), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1877, 
    92), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    1933, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    2309, 
    108), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1881, 
    96), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1833, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    1989, 
    100), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    1957, 
    96), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1817, 
    96), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    3097, 
    204), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    2069, 
    124), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1705, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1689, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1705, 
    84), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1765, 
    84)
)) }

/**
 * The default item is 128 bytes while each Chinese item is 148, so sizes need not follow the
 * default's length. zh-rCN and zh-rTW: 1790 + 148 + 1 = 1939. zh-rHK: 1774 + 148 + 1 = 1923.
 * values-el-rGR: 3130 + 260 + 1 = 3391. Default: 1850 + 128 + 1 = 1979.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line2_body: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_modal_line2_body", 
  key = "cko_remember_me_modal_line2_body", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    2750, 
    208), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    1926, 
    144), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    2158, 
    160), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    3130, 
    260), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    2114, 
    144), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    2074, 
    140), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    2190, 
    204), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    2146, 
    172), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    3630, 
    300), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    1970, 
    160), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    2022, 
    156), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    2418, 
    152), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    1978, 
    160), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    1918, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    2090, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    2054, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    1914, 
    140), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    3302, 
    360), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    2194, 
    176), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1790, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1774, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1790, 
    148), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1850, 
    128)
)) }

/**
 * zh-rCN and zh-rTW part here after sharing offsets since cko_remember_me_modal_close_cta. Both
 * start at 1939 but take 68 and 72 bytes, so zh-rCN moves to 2008 and zh-rTW to 2012. zh-rHK, at
 * 1923 + 72 + 1 = 1996, now differs from both. Default: 1979 + 76 + 1 = 2056. values-th-rTH: 3663
 * + 164 + 1 = 3828.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line2_subtitle: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_modal_line2_subtitle", 
  key = "cko_remember_me_modal_line2_subtitle", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    2959, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    2071, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    2319, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    3391, 
    112), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    2259, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    2215, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    2395, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    2319, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    3931, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    2131, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    2179, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    2571, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    2139, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    2067, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    2239, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    2203, 
    88), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    2055, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    3663, 
    164), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    2371, 
    96), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    1939, 
    68), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1923, 
    72), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    1939, 
    72), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    1979, 
    76)
)) }

/**
 * All three Chinese files now place this key at distinct offsets (zh-rCN 2008, zh-rHK 1996, zh-rTW
 * 2012), though each item takes 168 bytes. Their next offsets are 2177, 2165 and 2181.
 * values-hi-rIN's 408 bytes from 4080 is the largest size of any item listed, and 4080 + 408 + 1 =
 * 4489 starts that file's next key. Default: 2056 + 136 + 1 = 2193.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line3_body: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_modal_line3_body", 
  key = "cko_remember_me_modal_line3_body", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    3048, 
    204), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    2144, 
    156), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    2404, 
    176), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    3504, 
    268), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    2348, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    2296, 
    168), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    2484, 
    192), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    2404, 
    176), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    4080, 
    408), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    2216, 
    172), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    2264, 
    148), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    2656, 
    192), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    2224, 
    176), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    2140, 
    152), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    2316, 
    152), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    2292, 
    164), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    2132, 
    156), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    3828, 
    368), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    2468, 
    236), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    2008, 
    168), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    1996, 
    168), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    2012, 
    168), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    2056, 
    136)
)) }

/**
 * Equal 84-byte sizes keep the three Chinese offsets apart by the same amounts. zh-rCN: 2177 + 84
 * + 1 = 2262. zh-rHK: 2165 + 84 + 1 = 2250. zh-rTW: 2181 + 84 + 1 = 2266. Default: 2193 + 76 + 1 =
 * 2270. values-th-rTH: 4197 + 152 + 1 = 4350. Each matches the offset of
 * cko_remember_me_use_saved_details in that file.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_modal_line3_subtitle: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_modal_line3_subtitle", 
  key = "cko_remember_me_modal_line3_subtitle", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    3253, 
    96), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    2301, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    2581, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    3773, 
    128), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    2497, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    2465, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    2677, 
    100), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    2581, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    4489, 
    132), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    2389, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    2413, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    2849, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    2401, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    2293, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    2469, 
    76), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    2457, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    2289, 
    80), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    4197, 
    152), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    2705, 
    108), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    2177, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    2165, 
    84), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    2181, 
    84), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    2193, 
    76)
)) }

/**
 * Each accessor has its own lazy block, so reading this one builds only these 23 items and leaves
 * the other properties unbuilt. The default range covers bytes 2270 through 2342 (2270 + 73 - 1).
 * values-ar covers 3350 through 3466, and values-hi-rIN covers 4622 through 4778, the highest end
 * among all items listed. values-el-rGR and values-th-rTH both take 153 bytes, at 3902 and 4350.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.cko_remember_me_use_saved_details: StringResource
  by lazy { StringResource(
  id = "string:cko_remember_me_use_saved_details", 
  key = "cko_remember_me_use_saved_details", 
  items = setOf(ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    3350, 
    117), 
ResourceItem(
    setOf(LanguageQualifier("da"), RegionQualifier("DK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    2386, 
    73), 
ResourceItem(
    setOf(LanguageQualifier("de"), RegionQualifier("DE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    2658, 
    93), 
ResourceItem(
    setOf(LanguageQualifier("el"), RegionQualifier("GR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    3902, 
    153), 
ResourceItem(
    setOf(LanguageQualifier("es"), RegionQualifier("ES")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    2578, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("fi"), RegionQualifier("FI")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    2542, 
    85), 
ResourceItem(
    setOf(LanguageQualifier("fil"), RegionQualifier("PH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    2778, 
    97), 
ResourceItem(
    setOf(LanguageQualifier("fr"), RegionQualifier("FR")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    2658, 
    93), 
ResourceItem(
    setOf(LanguageQualifier("hi"), RegionQualifier("IN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    4622, 
    157), 
ResourceItem(
    setOf(LanguageQualifier("id"), RegionQualifier("ID")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    2470, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("it"), RegionQualifier("IT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    2498, 
    81), 
ResourceItem(
    setOf(LanguageQualifier("ja"), RegionQualifier("JP")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    2934, 
    85), 
ResourceItem(
    setOf(LanguageQualifier("ms"), RegionQualifier("MY")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    2486, 
    89), 
ResourceItem(
    setOf(LanguageQualifier("nb"), RegionQualifier("NO")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    2378, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("nl"), RegionQualifier("NL")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    2546, 
    81), 
ResourceItem(
    setOf(LanguageQualifier("pt"), RegionQualifier("PT")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    2538, 
    77), 
ResourceItem(
    setOf(LanguageQualifier("sv"), RegionQualifier("SE")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    2370, 
    81), 
ResourceItem(
    setOf(LanguageQualifier("th"), RegionQualifier("TH")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    4350, 
    153), 
ResourceItem(
    setOf(LanguageQualifier("vi"), RegionQualifier("VN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    2814, 
    101), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("CN")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    2262, 
    81), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("HK")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    2250, 
    81), 
ResourceItem(
    setOf(LanguageQualifier("zh"), RegionQualifier("TW")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    2266, 
    81), 
ResourceItem(
    setOf(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    2270, 
    73)
)) }
