// Stand-in for the fingerprinting SDK's internal result callback under its obfuscated name (the SDK's internals are
// not in the project): told of a failure's reason either way (q, r).
package com.zalmeza.android.fpjs_pro_internal

interface z0_2 {
    fun q(reason: Any?)
    fun r(reason: Any?)
}
