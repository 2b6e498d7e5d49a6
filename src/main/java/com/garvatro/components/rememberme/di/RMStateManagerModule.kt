package com.garvatro.components.rememberme.di

/** Provides the remember-me screens' payment error state (RMStateManagerFactory makes it). */
class RMStateManagerModule
