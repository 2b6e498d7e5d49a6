package com.garvatro.components.card.operations.validator.contract

/** A yes-or-no check of a value. */
internal interface Checker<in T> {
    fun check(data: T): Boolean
}
