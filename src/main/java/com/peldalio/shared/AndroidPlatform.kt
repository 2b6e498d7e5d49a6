/*
 * Reports the Android platform to shared code: a short name built from the SDK level, and a longer
 * device description built from the `Build` fields.
 */
package com.peldalio.shared

import android.os.Build

class AndroidPlatform : Platform {
    /**
     * Holds only the numeric API level, so on API 34 the value reads "Android 34".
     */
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
    /**
     * Built once when the object is constructed, as one line of "Label: value" pairs joined by ",
     * ", with no separator after the final fingerprint entry.
     */
    override val deviceInfo: String = buildString {
            append("Android Device Info, ")
            append("SDK: ${Build.VERSION.SDK_INT}, ")
            append("Model: ${Build.MODEL}, ")
            append("Manufacturer: ${Build.MANUFACTURER}, ")
            append("Brand: ${Build.BRAND}, ")
            append("Product: ${Build.PRODUCT}, ")
            append("Device: ${Build.DEVICE}, ")
            append("Hardware: ${Build.HARDWARE}, ")
            append("Board: ${Build.BOARD}, ")
            append("Bootloader: ${Build.BOOTLOADER}, ")
            append("Host: ${Build.HOST}, ")
            append("ID: ${Build.ID}, ")
            append("Tags: ${Build.TAGS}, ")
            append("Type: ${Build.TYPE}, ")
            append("User: ${Build.USER}, ")
            append("Fingerprint: ${Build.FINGERPRINT}")
        }
}
