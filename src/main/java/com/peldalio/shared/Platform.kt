package com.peldalio.shared

/**
 * The platform the shared code runs on, named in every log line.
 */
interface Platform {
    val name: String
    val deviceInfo: String
}

val platform: Platform by lazy { AndroidPlatform() }
