// Stand-in for the Facebook SDK's view indexer (not served here): looks at an edited field.
package viewindex

import android.widget.EditText

fun interface ViewObserver {
    fun process(view: EditText)
}
