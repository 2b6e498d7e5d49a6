/*
 * Public enum with two constants, SANDBOX and PROD, usable outside the module.
 */
package com.garvatro.components.kmp.rememberme.shared.model

public enum class RememberMeEnvironment {
    SANDBOX,
    PROD,
}
