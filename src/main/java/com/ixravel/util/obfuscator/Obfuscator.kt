/*
 * Encodes a string by XOR-ing its bytes with the bytes of the salt array's text, repeating the
 * salt when the input is longer. Decoding works the same way, since XOR-ing twice with the same
 * byte restores the original.
 */
package com.ixravel.util.obfuscator

import com.ixravel.base.BaseApplication

private val salt = arrayOf<Any>(BaseApplication::class.java, String::class, Int::class)

/**
 *  XOR encryption.
 */
fun obfuscate(string: String): ByteArray {
    val stringBytes = string.toByteArray()
    // contentToString() turns the class references into text, so moving or renaming
    // BaseApplication changes the salt and breaks bytes stored earlier.
    val saltBytes = salt.contentToString().toByteArray()

    val obfuscatedBytes = ByteArray(stringBytes.count())
    for (i in 0 until stringBytes.count()) {
        obfuscatedBytes[i] =
                (stringBytes[i].toInt() xor saltBytes[i % saltBytes.count()].toInt()).toByte()
    }

    return obfuscatedBytes
}




fun reveal(key: ByteArray): String {
    val keyBytes = key
    val saltBytes = salt.contentToString().toByteArray()
    val revealedBytes = ByteArray(keyBytes.count())
    for(i in 0 until keyBytes.count()) {
        revealedBytes[i] = (keyBytes[i].toInt() xor saltBytes[i % saltBytes.count()].toInt()).toByte()
    }
    return String(revealedBytes)
}

/** The same as reveal(key), in the receiver form that BaseApplication calls. */
@JvmName("revealBytes")
fun ByteArray.reveal(): String = reveal(this)
