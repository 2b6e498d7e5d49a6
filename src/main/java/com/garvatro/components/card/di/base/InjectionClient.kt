package com.garvatro.components.card.di.base

/** Something that the card component's injector fills in (a view model factory). */
interface InjectionClient
