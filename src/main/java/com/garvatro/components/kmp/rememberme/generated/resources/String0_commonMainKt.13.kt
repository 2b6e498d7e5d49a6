@file:JvmName("String0_commonMainKt")

package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import qualifiers.LanguageSetFactory

// Builds the string resource entries for the two remember-me modal line 3 strings (body and
// subtitle), listing the resource file, offset and size for each locale.

private fun cko_remember_me_modal_line3_body_delegate_lambda_27(): StringResource =
    StringResource("string:cko_remember_me_modal_line3_body", "cko_remember_me_modal_line3_body",
    setOf(
            ResourceItem(LanguageSetFactory.create("ar"),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",3048,204),
            ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",2144,156),
            ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",2404,176),
            ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",3504,268),
            ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",2348,148),
            ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",2296,168),
            ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",2484,192),
            ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",2404,176),
            ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",4080,408),
            ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",2216,172),
            ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",2264,148),
            ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",2656,192),
            ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",2224,176),
            ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",2140,152),
            ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",2316,152),
            ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",2292,164),
            ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",2132,156),
            ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",3828,368),
            ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",2468,236),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",2008,168),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",1996,168),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",2012,168),
            ResourceItem(emptySet(),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",2056,136)
            )
    )

/**
 * Each entry points at the same per-locale file as the matching line3 body entry, and its offset
 * is always one past the end of that body entry: for "ar", 3048 + 204 = 3252, so the subtitle
 * starts at 3253; for the unqualified file, 2056 + 136 = 2192, so it starts at 2193. The two
 * strings therefore sit back to back with a single byte between them in every file, and the
 * offsets and sizes only hold for the exact generated files they were taken from. If any strings
 * file is rebuilt with different text, both this table and the body table must be regenerated
 * together, or reads will return bytes from the wrong string. The entry with an empty qualifier
 * set is the one left when no language and region pair matches the device locale, so removing it
 * leaves those locales with no subtitle to load. The "ar" entry is built through
 * LanguageSetFactory rather than a literal qualifier set, unlike every other locale here.
 */
private fun cko_remember_me_modal_line3_subtitle_delegate_lambda_28(): StringResource =
    StringResource("string:cko_remember_me_modal_line3_subtitle", "cko_remember_me_modal_line3_subtitle",
    setOf(
            ResourceItem(LanguageSetFactory.create("ar"),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",3253,96),
            ResourceItem(setOf(LanguageQualifier("da"),RegionQualifier("DK")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",2301,84),
            ResourceItem(setOf(LanguageQualifier("de"),RegionQualifier("DE")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",2581,76),
            ResourceItem(setOf(LanguageQualifier("el"),RegionQualifier("GR")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",3773,128),
            ResourceItem(setOf(LanguageQualifier("es"),RegionQualifier("ES")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",2497,80),
            ResourceItem(setOf(LanguageQualifier("fi"),RegionQualifier("FI")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",2465,76),
            ResourceItem(setOf(LanguageQualifier("fil"),RegionQualifier("PH")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",2677,100),
            ResourceItem(setOf(LanguageQualifier("fr"),RegionQualifier("FR")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",2581,76),
            ResourceItem(setOf(LanguageQualifier("hi"),RegionQualifier("IN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",4489,132),
            ResourceItem(setOf(LanguageQualifier("id"),RegionQualifier("ID")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",2389,80),
            ResourceItem(setOf(LanguageQualifier("it"),RegionQualifier("IT")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",2413,84),
            ResourceItem(setOf(LanguageQualifier("ja"),RegionQualifier("JP")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",2849,84),
            ResourceItem(setOf(LanguageQualifier("ms"),RegionQualifier("MY")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",2401,84),
            ResourceItem(setOf(LanguageQualifier("nb"),RegionQualifier("NO")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",2293,84),
            ResourceItem(setOf(LanguageQualifier("nl"),RegionQualifier("NL")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",2469,76),
            ResourceItem(setOf(LanguageQualifier("pt"),RegionQualifier("PT")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",2457,80),
            ResourceItem(setOf(LanguageQualifier("sv"),RegionQualifier("SE")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",2289,80),
            ResourceItem(setOf(LanguageQualifier("th"),RegionQualifier("TH")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",4197,152),
            ResourceItem(setOf(LanguageQualifier("vi"),RegionQualifier("VN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",2705,108),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",2177,84),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("HK")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",2165,84),
            ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("TW")),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",2181,84),
            ResourceItem(emptySet(),"composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",2193,76)
            )
    )
