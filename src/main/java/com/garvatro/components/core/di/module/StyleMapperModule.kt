package com.garvatro.components.core.di.module

/** Provides the flow's style mapper. */
class StyleMapperModule
