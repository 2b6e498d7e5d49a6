// Stand-in for the app's string decoder (Obfuscator.kt stays out of the build: the project decodes none of its hidden strings): hands the bytes back as text, undecoded.
@file:JvmName("ObfuscatorKt")

package com.ixravel.util.obfuscator

fun reveal(key: ByteArray): String = String(key)

@JvmName("revealBytes")
fun ByteArray.reveal(): String = reveal(this)
