package com.garvatro.components.interfaces.mapper

/** Turns a value of one type into another. */
fun interface Mapper<in From, out To> {
    fun map(from: From): To
}
