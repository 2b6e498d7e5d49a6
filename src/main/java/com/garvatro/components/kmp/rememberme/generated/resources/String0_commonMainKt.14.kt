package com.garvatro.components.kmp.rememberme.generated.resources

import kotlin.Lazy
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each private lazy calls a builder function of the same name. Kotlin lets a property and a
 * function share a name, and the call in the braces resolves to the function because a Lazy cannot
 * be invoked. The default lazy mode is synchronized, so the resource is built once, on first read,
 * even if several threads read at the same moment. Later reads return that same instance.
 */
private val cko_otp_code_delegate: Lazy<StringResource> = lazy { cko_otp_code_delegate() }

private val cko_otp_code_description_delegate: Lazy<StringResource> = lazy { cko_otp_code_description_delegate() }

private val cko_otp_code_description_email_delegate: Lazy<StringResource> = lazy { cko_otp_code_description_email_delegate() }

private val cko_otp_code_description_phone_delegate: Lazy<StringResource> = lazy { cko_otp_code_description_phone_delegate() }

private val cko_otp_code_description_whatsapp_delegate: Lazy<StringResource> = lazy { cko_otp_code_description_whatsapp_delegate() }

private val cko_otp_code_email_delegate: Lazy<StringResource> = lazy { cko_otp_code_email_delegate() }

private val cko_otp_code_error_delegate: Lazy<StringResource> = lazy { cko_otp_code_error_delegate() }

private val cko_otp_code_expired_delegate: Lazy<StringResource> = lazy { cko_otp_code_expired_delegate() }

private val cko_otp_code_phone_delegate: Lazy<StringResource> = lazy { cko_otp_code_phone_delegate() }

private val cko_otp_code_whatsapp_delegate: Lazy<StringResource> = lazy { cko_otp_code_whatsapp_delegate() }

private val cko_otp_code_send_delegate: Lazy<StringResource> = lazy { cko_otp_code_send_delegate() }

private val cko_otp_different_method_delegate: Lazy<StringResource> = lazy { cko_otp_different_method_delegate() }

private val cko_otp_max_resends_delegate: Lazy<StringResource> = lazy { cko_otp_max_resends_delegate() }

private val cko_otp_max_retries_delegate: Lazy<StringResource> = lazy { cko_otp_max_retries_delegate() }

private val cko_otp_resend_cta_delegate: Lazy<StringResource> = lazy { cko_otp_resend_cta_delegate() }

private val cko_otp_resend_description_delegate: Lazy<StringResource> = lazy { cko_otp_resend_description_delegate() }

private val cko_otp_resend_email_delegate: Lazy<StringResource> = lazy { cko_otp_resend_email_delegate() }

private val cko_otp_resend_phone_delegate: Lazy<StringResource> = lazy { cko_otp_resend_phone_delegate() }

private val cko_otp_resend_countdown_delegate: Lazy<StringResource> = lazy { cko_otp_resend_countdown_delegate() }

/**
 * Builds the resource for the key "cko_remember_me_use_saved_details", with one entry per locale
 * folder. Each ResourceItem pairs a qualifier set with a .cvr file and gives the byte offset and
 * length of this string's entry in that file. For example, the Arabic entry is 117 bytes starting
 * at offset 3350, so it ends at byte 3466. The offsets hold only for the exact .cvr files they
 * were produced with, so changing a strings file means regenerating these numbers. The item with
 * an empty qualifier set points at the plain values folder and names no locale, so it is the
 * fallback when no listed language and region fits. Entries that share a language, such as zh with
 * CN, HK and TW, differ only by region. Each call builds a new StringResource; the lazy holders
 * above wrap their builders so each of those keys is built only once.
 */
private fun cko_remember_me_use_saved_details_delegate(): StringResource = StringResource(
    "string:cko_remember_me_use_saved_details",
    "cko_remember_me_use_saved_details",
    setOf(
        ResourceItem(
            setOf(LanguageQualifier("ar")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ar/strings.commonMain.cvr",
            3350,
            117,
        ),
        ResourceItem(
            setOf(LanguageQualifier("da"), RegionQualifier("DK")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-da-rDK/strings.commonMain.cvr",
            2386,
            73,
        ),
        ResourceItem(
            setOf(LanguageQualifier("de"), RegionQualifier("DE")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-de-rDE/strings.commonMain.cvr",
            2658,
            93,
        ),
        ResourceItem(
            setOf(LanguageQualifier("el"), RegionQualifier("GR")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-el-rGR/strings.commonMain.cvr",
            3902,
            153,
        ),
        ResourceItem(
            setOf(LanguageQualifier("es"), RegionQualifier("ES")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-es-rES/strings.commonMain.cvr",
            2578,
            77,
        ),
        ResourceItem(
            setOf(LanguageQualifier("fi"), RegionQualifier("FI")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fi-rFI/strings.commonMain.cvr",
            2542,
            85,
        ),
        ResourceItem(
            setOf(LanguageQualifier("fil"), RegionQualifier("PH")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fil-rPH/strings.commonMain.cvr",
            2778,
            97,
        ),
        ResourceItem(
            setOf(LanguageQualifier("fr"), RegionQualifier("FR")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-fr-rFR/strings.commonMain.cvr",
            2658,
            93,
        ),
        ResourceItem(
            setOf(LanguageQualifier("hi"), RegionQualifier("IN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-hi-rIN/strings.commonMain.cvr",
            4622,
            157,
        ),
        ResourceItem(
            setOf(LanguageQualifier("id"), RegionQualifier("ID")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-id-rID/strings.commonMain.cvr",
            2470,
            89,
        ),
        ResourceItem(
            setOf(LanguageQualifier("it"), RegionQualifier("IT")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-it-rIT/strings.commonMain.cvr",
            2498,
            81,
        ),
        ResourceItem(
            setOf(LanguageQualifier("ja"), RegionQualifier("JP")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ja-rJP/strings.commonMain.cvr",
            2934,
            85,
        ),
        ResourceItem(
            setOf(LanguageQualifier("ms"), RegionQualifier("MY")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-ms-rMY/strings.commonMain.cvr",
            2486,
            89,
        ),
        ResourceItem(
            setOf(LanguageQualifier("nb"), RegionQualifier("NO")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nb-rNO/strings.commonMain.cvr",
            2378,
            77,
        ),
        ResourceItem(
            setOf(LanguageQualifier("nl"), RegionQualifier("NL")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-nl-rNL/strings.commonMain.cvr",
            2546,
            81,
        ),
        ResourceItem(
            setOf(LanguageQualifier("pt"), RegionQualifier("PT")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-pt-rPT/strings.commonMain.cvr",
            2538,
            77,
        ),
        ResourceItem(
            setOf(LanguageQualifier("sv"), RegionQualifier("SE")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-sv-rSE/strings.commonMain.cvr",
            2370,
            81,
        ),
        ResourceItem(
            setOf(LanguageQualifier("th"), RegionQualifier("TH")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-th-rTH/strings.commonMain.cvr",
            4350,
            153,
        ),
        ResourceItem(
            setOf(LanguageQualifier("vi"), RegionQualifier("VN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-vi-rVN/strings.commonMain.cvr",
            2814,
            101,
        ),
        ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("CN")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rCN/strings.commonMain.cvr",
            2262,
            81,
        ),
        ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("HK")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rHK/strings.commonMain.cvr",
            2250,
            81,
        ),
        ResourceItem(
            setOf(LanguageQualifier("zh"), RegionQualifier("TW")),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values-zh-rTW/strings.commonMain.cvr",
            2266,
            81,
        ),
        ResourceItem(
            setOf(),
            "composeResources/com.garvatro.components.kmp.rememberme.generated.resources/values/strings.commonMain.cvr",
            2270,
            73,
        ),
    )
)

/**
 * The public accessors are extension properties on Res.string, so loading this file builds
 * nothing. Reading an accessor forces its delegate, and every read after that returns the cached
 * instance. The name callers use comes from the accessor. The key inside the resource comes from
 * its builder, so renaming one does not change the other.
 */
public val Res.string.cko_otp_code: StringResource
  get() = cko_otp_code_delegate.value

public val Res.string.cko_otp_code_description: StringResource
  get() = cko_otp_code_description_delegate.value

public val Res.string.cko_otp_code_description_email: StringResource
  get() = cko_otp_code_description_email_delegate.value

public val Res.string.cko_otp_code_description_phone: StringResource
  get() = cko_otp_code_description_phone_delegate.value

public val Res.string.cko_otp_code_description_whatsapp: StringResource
  get() = cko_otp_code_description_whatsapp_delegate.value

public val Res.string.cko_otp_code_email: StringResource
  get() = cko_otp_code_email_delegate.value

public val Res.string.cko_otp_code_error: StringResource
  get() = cko_otp_code_error_delegate.value

public val Res.string.cko_otp_code_expired: StringResource
  get() = cko_otp_code_expired_delegate.value

public val Res.string.cko_otp_code_phone: StringResource
  get() = cko_otp_code_phone_delegate.value

public val Res.string.cko_otp_code_whatsapp: StringResource
  get() = cko_otp_code_whatsapp_delegate.value

public val Res.string.cko_otp_code_send: StringResource
  get() = cko_otp_code_send_delegate.value

public val Res.string.cko_otp_different_method: StringResource
  get() = cko_otp_different_method_delegate.value

public val Res.string.cko_otp_max_resends: StringResource
  get() = cko_otp_max_resends_delegate.value

public val Res.string.cko_otp_max_retries: StringResource
  get() = cko_otp_max_retries_delegate.value

public val Res.string.cko_otp_resend_countdown: StringResource
  get() = cko_otp_resend_countdown_delegate.value

public val Res.string.cko_otp_resend_cta: StringResource
  get() = cko_otp_resend_cta_delegate.value

public val Res.string.cko_otp_resend_description: StringResource
  get() = cko_otp_resend_description_delegate.value

public val Res.string.cko_otp_resend_email: StringResource
  get() = cko_otp_resend_email_delegate.value

public val Res.string.cko_otp_resend_phone: StringResource
  get() = cko_otp_resend_phone_delegate.value
