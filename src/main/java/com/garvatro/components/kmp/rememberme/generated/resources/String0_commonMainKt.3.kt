package com.garvatro.components.kmp.rememberme.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each item points at the byte offset and size of the string inside the locale's .cvr file.
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
  private fun ckoOtpCodeExpiredResource(): StringResource {
      // There is one item per locale file. All items point at the same string, and only the path,
      // offset and size differ. The item with an empty qualifier set reads the plain values file
      // and is the fallback when no qualified item matches the locale. Arabic is keyed by language
      // alone, while every other item also names a region.
      val set = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 785, 120),
          ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 545, 76),
          ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 653, 100),
          ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 957, 120),
          ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 657, 88),
          ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 597, 76),
          ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 645, 84),
          ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 601, 84),
          ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 1085, 192),
          ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 561, 88),
          ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 589, 88),
          ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 729, 168),
          ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 569, 84),
          ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 569, 68),
          ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 625, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 613, 88),
          ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 557, 72),
          ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 893, 152),
          ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 577, 92),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 497, 84),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 497, 80),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 497, 80),
          ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 533, 84),
      )
      // The id is the key with a "string:" prefix added, so the two must change together.
      return StringResource(
  			id = "string:cko_otp_code_expired", 
  			items = set,
  			key = "cko_otp_code_expired"
  		)
  }

/**
 * The opt-in is needed to call the ResourceItem and StringResource constructors, which are marked
 * as internal resource API. Each call builds a new set and a new StringResource rather than
 * reusing one.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
  private fun ckoOtpCodePhoneResource(): StringResource {
      // In every file this string starts one byte after the expired-code string ends. For Arabic,
      // 785 + 120 = 905 and this entry starts at 906. For the default file, 533 + 84 = 617 and
      // this entry starts at 618. If one string's byte length changes, every later offset in that
      // file shifts, so both sets must be updated together.
      val set = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr", 906, 106),
          ResourceItem(setOf(LanguageQualifier("da"), RegionQualifier("DK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr", 622, 50),
          ResourceItem(setOf(LanguageQualifier("de"), RegionQualifier("DE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr", 754, 54),
          ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr", 1078, 86),
          ResourceItem(setOf(LanguageQualifier("es"), RegionQualifier("ES")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr", 746, 58),
          ResourceItem(setOf(LanguageQualifier("fi"), RegionQualifier("FI")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr", 674, 70),
          ResourceItem(setOf(LanguageQualifier("fil"), RegionQualifier("PH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr", 730, 78),
          ResourceItem(setOf(LanguageQualifier("fr"), RegionQualifier("FR")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr", 686, 58),
          ResourceItem(setOf(LanguageQualifier("hi"), RegionQualifier("IN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr", 1278, 130),
          ResourceItem(setOf(LanguageQualifier("id"), RegionQualifier("ID")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr", 650, 58),
          ResourceItem(setOf(LanguageQualifier("it"), RegionQualifier("IT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr", 678, 62),
          ResourceItem(setOf(LanguageQualifier("ja"), RegionQualifier("JP")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr", 898, 58),
          ResourceItem(setOf(LanguageQualifier("ms"), RegionQualifier("MY")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr", 654, 58),
          ResourceItem(setOf(LanguageQualifier("nb"), RegionQualifier("NO")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr", 638, 50),
          ResourceItem(setOf(LanguageQualifier("nl"), RegionQualifier("NL")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr", 710, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("PT")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr", 702, 58),
          ResourceItem(setOf(LanguageQualifier("sv"), RegionQualifier("SE")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr", 630, 50),
          ResourceItem(setOf(LanguageQualifier("th"), RegionQualifier("TH")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr", 1046, 78),
          ResourceItem(setOf(LanguageQualifier("vi"), RegionQualifier("VN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr", 670, 50),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr", 582, 58),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("HK")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr", 578, 58),
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("TW")), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr", 578, 58),
          ResourceItem(setOf(), "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr", 618, 50),
      )
      // The id follows the same "string:" plus key form as the expired-code resource.
      return StringResource(
  			id = "string:cko_otp_code_phone", 
  			items = set,
  			key = "cko_otp_code_phone"
  		)
  }
