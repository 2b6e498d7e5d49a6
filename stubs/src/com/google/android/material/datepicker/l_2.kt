// Stand-in for a date picker internal under its obfuscated name (R8-renamed, not in the served library): s2() runs its header click.
package com.google.android.material.datepicker

abstract class l_2 {
    abstract fun s2()
}
