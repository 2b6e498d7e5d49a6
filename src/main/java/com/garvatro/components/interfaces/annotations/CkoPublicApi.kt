package com.garvatro.components.interfaces.annotations

/** Marks the components' public API, which merchants call. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class CkoPublicApi
