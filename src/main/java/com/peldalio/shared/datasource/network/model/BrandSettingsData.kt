package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Brand settings as the intent responses carry them; every key may be absent.
 */
@Serializable
@Parcelize
data class BrandSettingsData(
    @SerialName("brand_primary_color")
    val brandPrimaryColor: String? = null,
    @SerialName("brand_accent_color")
    val brandAccentColor: String? = null,
    val icon: String? = null,
    @SerialName("privacy_policy")
    val privacyPolicy: String? = null,
    @SerialName("terms_of_service")
    val termsOfService: String? = null,
) : Parcelable

/**
 * The hide flags come from the intent, not from the brand settings themselves.
 */
fun BrandSettingsData.toModel(hideHeader: Boolean?, hideAmountSidebar: Boolean?): BrandSettingsModel =
    BrandSettingsModel(
        brandPrimaryColor = brandPrimaryColor,
        brandAccentColor = brandAccentColor,
        icon = icon,
        privacyPolicy = privacyPolicy,
        termsOfService = termsOfService,
        hideHeader = hideHeader,
        hideAmountSidebar = hideAmountSidebar,
    )
