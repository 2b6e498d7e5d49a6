// Stand-in for AndroidX emoji2's edit text helper (renamed internal): the field it serves.
package emojiinput

import android.widget.EditText

class EditTextHelperImpl(@JvmField val editText: EditText)
