package com.garvatro.components.card.di.base

/** Fills in the dependencies of an injection client. */
interface Injector {
    fun inject(client: InjectionClient)
}
