package com.ixravel.account

import results.ResultHolder

/** A request of the account screens that a finished result is handed back to. */
fun interface AccountRequest {
    fun onResult(result: ResultHolder)
}
