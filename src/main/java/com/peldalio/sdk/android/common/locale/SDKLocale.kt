/*
 * Lists the three locales the SDK accepts; toLocale converts them.
 */
package com.peldalio.sdk.android.common.locale

enum class SDKLocale {
    ARABIC,
    ENGLISH,
    FRENCH,
}
