/*
 * Describes where two localized OTP code strings live inside the packaged string files: each
 * function returns a StringResource that groups one ResourceItem per locale with a default item
 * that has no qualifiers. Each item gives a .cvr file path under a values folder named for its
 * locale, plus a byte offset and a byte length within that file. The Compose resources runtime
 * chooses the item whose qualifiers fit the current locale and reads only that slice. The two
 * functions keep no shared state and build new objects on every call. Both cover the same 22
 * locales and the same 22 files, at different byte ranges.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builders for the OTP code description string resources. Each lists every locale's
// resource item with its file path, byte offset and size.

internal fun cko_otp_code_description_delegate_lambda_1(): StringResource {
  // Arabic has only a language qualifier and no region, unlike every other localized entry here,
  // so the item is not tied to a region; its string spans bytes 430 through 533 (430 + 104 = 534,
  // end exclusive).
  val item0 = ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    430, 
    104
  )
  // This item carries both a language and a region qualifier, matching its values-da-rDK folder;
  // the text takes 88 bytes starting at byte 322.
  val item1 = ResourceItem(
    setOf(
      LanguageQualifier("da"),
      RegionQualifier("DK")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    322, 
    88
  )
  val item2 = ResourceItem(
    setOf(
      LanguageQualifier("de"),
      RegionQualifier("DE")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    378, 
    116
  )
  val item3 = ResourceItem(
    setOf(
      LanguageQualifier("el"),
      RegionQualifier("GR")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    550, 
    164
  )
  val item4 = ResourceItem(
    setOf(
      LanguageQualifier("es"),
      RegionQualifier("ES")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    370, 
    104
  )
  val item5 = ResourceItem(
    setOf(
      LanguageQualifier("fi"),
      RegionQualifier("FI")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    330, 
    108
  )
  // The language code here has three letters, and the folder name keeps it as is (values-fil-rPH).
  val item6 = ResourceItem(
    setOf(
      LanguageQualifier("fil"),
      RegionQualifier("PH")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    382, 
    100
  )
  val item7 = ResourceItem(
    setOf(
      LanguageQualifier("fr"),
      RegionQualifier("FR")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    350, 
    100
  )
  // This is the largest slice for this key in any file, at 156 bytes from byte 646, ending before
  // byte 802.
  val item8 = ResourceItem(
    setOf(
      LanguageQualifier("hi"),
      RegionQualifier("IN")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    646, 
    156
  )
  val item9 = ResourceItem(
    setOf(
      LanguageQualifier("id"),
      RegionQualifier("ID")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    338, 
    92
  )
  val item10 = ResourceItem(
    setOf(
      LanguageQualifier("it"),
      RegionQualifier("IT")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    346, 
    96
  )
  val item11 = ResourceItem(
    setOf(
      LanguageQualifier("ja"),
      RegionQualifier("JP")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    406, 
    120
  )
  val item12 = ResourceItem(
    setOf(
      LanguageQualifier("ms"),
      RegionQualifier("MY")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    338, 
    92
  )
  val item13 = ResourceItem(
    setOf(
      LanguageQualifier("nb"),
      RegionQualifier("NO")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    350, 
    88
  )
  val item14 = ResourceItem(
    setOf(
      LanguageQualifier("nl"),
      RegionQualifier("NL")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    366, 
    104
  )
  val item15 = ResourceItem(
    setOf(
      LanguageQualifier("pt"),
      RegionQualifier("PT")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    350, 
    100
  )
  val item16 = ResourceItem(
    setOf(
      LanguageQualifier("sv"),
      RegionQualifier("SE")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    326, 
    92
  )
  val item17 = ResourceItem(
    setOf(
      LanguageQualifier("th"),
      RegionQualifier("TH")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    486, 
    140
  )
  val item18 = ResourceItem(
    setOf(
      LanguageQualifier("vi"),
      RegionQualifier("VN")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    334, 
    96
  )
  val item19 = ResourceItem(
    setOf(
      LanguageQualifier("zh"),
      RegionQualifier("CN")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    282, 
    76
  )
  // Offsets count from the start of each file, so the identical offset 282 on the zh-CN, zh-HK and
  // zh-TW items points into three separate files, not one shared range.
  val item20 = ResourceItem(
    setOf(
      LanguageQualifier("zh"),
      RegionQualifier("HK")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    282, 
    72
  )
  // This item has the same offset and length as the zh-HK item (282, 72), yet it reads from the
  // values-zh-rTW file.
  val item21 = ResourceItem(
    setOf(
      LanguageQualifier("zh"),
      RegionQualifier("TW")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    282, 
    72
  )
  // The empty qualifier set makes this the default entry, read from the unsuffixed values folder
  // when no locale item fits; its bytes run from 310 to 397.
  val item22 = ResourceItem(
    emptySet(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    310, 
    88
  )
  // The set holds 23 items: the 22 locale-specific entries and the one default.
  val set = setOf(
    item0, 
    item1, 
    item2, 
    item3, 
    item4, 
    item5, 
    item6, 
    item7, 
    item8, 
    item9, 
    item10, 
    item11, 
    item12, 
    item13, 
    item14, 
    item15, 
    item16, 
    item17, 
    item18, 
    item19, 
    item20, 
    item21, 
    item22
  )
  // The first argument is the id, which carries the "string:" type prefix, and the second is the
  // bare key; both name this description string.
  return StringResource(
    "string:cko_otp_code_description", 
    "cko_otp_code_description", 
    set
  )
}

/**
 * Builds the email variant over the same 23 locale and file pairs as the function above, but every
 * slice starts at byte 10. In each file this string therefore comes before the plain description.
 * In values-de-rDE, for example, it takes bytes 10 to 143, and the plain text starts at 378.
 */
internal fun cko_otp_code_description_email_delegate_lambda_2(): StringResource {
  // In the Arabic file this string runs from byte 10 to 155 (146 bytes) and ends well before the
  // plain description at byte 430.
  val item0 = ResourceItem(
    setOf(LanguageQualifier("ar")), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 
    10, 
    146
  )
  val item1 = ResourceItem(
    setOf(
      LanguageQualifier("da"),
      RegionQualifier("DK")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 
    10, 
    102
  )
  val item2 = ResourceItem(
    setOf(
      LanguageQualifier("de"),
      RegionQualifier("DE")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 
    10, 
    134
  )
  val item3 = ResourceItem(
    setOf(
      LanguageQualifier("el"),
      RegionQualifier("GR")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 
    10, 
    182
  )
  val item4 = ResourceItem(
    setOf(
      LanguageQualifier("es"),
      RegionQualifier("ES")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 
    10, 
    130
  )
  // For Finnish this string is shorter than the plain description: 106 bytes here against 108
  // bytes at offset 330.
  val item5 = ResourceItem(
    setOf(
      LanguageQualifier("fi"),
      RegionQualifier("FI")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 
    10, 
    106
  )
  val item6 = ResourceItem(
    setOf(
      LanguageQualifier("fil"),
      RegionQualifier("PH")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 
    10, 
    114
  )
  val item7 = ResourceItem(
    setOf(
      LanguageQualifier("fr"),
      RegionQualifier("FR")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 
    10, 
    122
  )
  // At 190 bytes, bytes 10 to 199, this is the longest slice for this key; the plain Hindi
  // description starts at 646, so the two ranges do not overlap.
  val item8 = ResourceItem(
    setOf(
      LanguageQualifier("hi"),
      RegionQualifier("IN")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 
    10, 
    190
  )
  val item9 = ResourceItem(
    setOf(
      LanguageQualifier("id"),
      RegionQualifier("ID")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 
    10, 
    106
  )
  val item10 = ResourceItem(
    setOf(
      LanguageQualifier("it"),
      RegionQualifier("IT")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 
    10, 
    110
  )
  val item11 = ResourceItem(
    setOf(
      LanguageQualifier("ja"),
      RegionQualifier("JP")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 
    10, 
    130
  )
  val item12 = ResourceItem(
    setOf(
      LanguageQualifier("ms"),
      RegionQualifier("MY")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 
    10, 
    106
  )
  // The Norwegian slice takes bytes 10 to 127; the other key's text in the same file begins at
  // 350.
  val item13 = ResourceItem(
    setOf(
      LanguageQualifier("nb"),
      RegionQualifier("NO")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 
    10, 
    118
  )
  val item14 = ResourceItem(
    setOf(
      LanguageQualifier("nl"),
      RegionQualifier("NL")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 
    10, 
    122
  )
  val item15 = ResourceItem(
    setOf(
      LanguageQualifier("pt"),
      RegionQualifier("PT")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 
    10, 
    118
  )
  val item16 = ResourceItem(
    setOf(
      LanguageQualifier("sv"),
      RegionQualifier("SE")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 
    10, 
    106
  )
  val item17 = ResourceItem(
    setOf(
      LanguageQualifier("th"),
      RegionQualifier("TH")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 
    10, 
    182
  )
  val item18 = ResourceItem(
    setOf(
      LanguageQualifier("vi"),
      RegionQualifier("VN")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 
    10, 
    118
  )
  // The zh-CN, zh-HK and zh-TW items all share offset 10 and length 86, though each one reads its
  // own file.
  val item19 = ResourceItem(
    setOf(
      LanguageQualifier("zh"),
      RegionQualifier("CN")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 
    10, 
    86
  )
  val item20 = ResourceItem(
    setOf(
      LanguageQualifier("zh"),
      RegionQualifier("HK")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 
    10, 
    86
  )
  val item21 = ResourceItem(
    setOf(
      LanguageQualifier("zh"),
      RegionQualifier("TW")
    ), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 
    10, 
    86
  )
  // This is the default entry for this key, used as the fallback just like item22 of the first
  // function; it takes bytes 10 to 111 of the unsuffixed values file, and the plain description
  // sits at bytes 310 to 397.
  val item22 = ResourceItem(
    emptySet(), 
    "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 
    10, 
    102
  )
  // This set has the same 23 locale and file pairs as the first function; only the offsets and
  // sizes differ.
  val set = setOf(
    item0, 
    item1, 
    item2, 
    item3, 
    item4, 
    item5, 
    item6, 
    item7, 
    item8, 
    item9, 
    item10, 
    item11, 
    item12, 
    item13, 
    item14, 
    item15, 
    item16, 
    item17, 
    item18, 
    item19, 
    item20, 
    item21, 
    item22
  )
  // This return mirrors the first function's, but the id and key both name the email description.
  return StringResource(
    "string:cko_otp_code_description_email", 
    "cko_otp_code_description_email", 
    set
  )
}
