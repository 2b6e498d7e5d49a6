package com.ixravel.util.obfuscator

object Keychain {
    val ENV_PASSWORD = byteArrayOf()

    val SHIP_BOOK_APP_ID = byteArrayOf()
    val SHIP_BOOK_APP_KEY = byteArrayOf()

    /**
     * Each entry pairs a string key with its own byte array, so a caller looks up the key first
     * and then reveals the array it gets.
     */
    val KOCHAVA_GUID: Map<String, ByteArray> = mapOf(
            "" to byteArrayOf(), "" to byteArrayOf(),
            "" to byteArrayOf(), "" to byteArrayOf(),
            "" to byteArrayOf())

    /**
     * Each SHARED_PROJECT value is a separate byte array, and reveal() decodes each one against
     * the salt from the salt's first byte.
     */
    val SHARED_PROJECT_ID =                 byteArrayOf()
    val SHARED_PROJECT_APPLICATION_ID =     byteArrayOf()
    val SHARED_PROJECT_API_KEY =            byteArrayOf()
    val SHARED_PROJECT_PACKAGE_NAME =       byteArrayOf()
    val SHARED_PROJECT_REMOTE_CONFIG_DEVELOP_KEY =    byteArrayOf()
    val SHARED_PROJECT_REMOTE_CONFIG_CONSUMER_KEY =    byteArrayOf()
    val SHARED_PROJECT_REMOTE_CONFIG_KIOSK_KEY =    byteArrayOf()
    val SHARED_PROJECT_REMOTE_CONFIG_MERCHANT_KEY =    byteArrayOf()
    val SHARED_PROJECT_REMOTE_CONFIG_MARKETING_KEY =    byteArrayOf()

    val SHARED_PROJECT_REMOTE_CONFIG_STAGING_KEY =    byteArrayOf()
    val SHARED_PROJECT_REMOTE_CONFIG_PREPROD_KEY =    byteArrayOf()


    val SHARED_PROJECT_REMOTE_CONFIG_KEY =    byteArrayOf()

    val SHARED_STRING_CONFIG_DEVELOP = byteArrayOf()
    val SHARED_STRING_CONFIG_CONSUMER = byteArrayOf()
    val SHARED_STRING_CONFIG_KIOSK = byteArrayOf()
    val SHARED_STRING_CONFIG_MERCHANT = byteArrayOf()
    val SHARED_STRING_CONFIG_MARKETING = byteArrayOf()

    val SHARED_STRING_CONFIG_STAGING = byteArrayOf()
    val SHARED_STRING_CONFIG_PREPROD = byteArrayOf()
    val SHARED_STRING_CONFIG = byteArrayOf()

}
