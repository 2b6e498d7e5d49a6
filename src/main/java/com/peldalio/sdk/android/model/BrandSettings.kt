/*
 * Defines the brand settings handed to the host, both parcelable and serializable, together with a
 * mapper from the shared BrandSettingsModel.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.BrandSettingsModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The merchant's brand settings as the SDK hands them to the host.
 */
@Parcelize
@Serializable
data class BrandSettings(
    val brandPrimaryColor: String? = null,
    val brandAccentColor: String? = null,
    val icon: String? = null,
    val privacyPolicy: String? = null,
    val termsOfService: String? = null,
    val hideHeader: Boolean? = null,
    val hideAmountSidebar: Boolean? = null,
) : Parcelable

/**
 * Copies every field one to one, so a null in the model stays null here and no defaults are filled
 * in.
 */
fun BrandSettingsModel.toBrandSettings(): BrandSettings = BrandSettings(
    brandPrimaryColor = brandPrimaryColor,
    brandAccentColor = brandAccentColor,
    icon = icon,
    privacyPolicy = privacyPolicy,
    termsOfService = termsOfService,
    hideHeader = hideHeader,
    hideAmountSidebar = hideAmountSidebar,
)
