// Stand-in for the switch button library's state copy (obfuscated): copies one view state into another.
package Xa

import com.suke.widget.SwitchButton

object b_2 {
    @JvmStatic
    fun a(target: SwitchButton.ViewState, source: SwitchButton.ViewState) {
        target.a = source.a
        target.b = source.b
        target.c = source.c
        target.d = source.d
    }
}
