// Stand-in for the remember-me module's CVV view state (not in the project): the CVV typed so far and its error, if any.
package com.garvatro.components.rememberme.model

data class WalletCvvViewState(val cvv: String = "", val error: String? = null)
