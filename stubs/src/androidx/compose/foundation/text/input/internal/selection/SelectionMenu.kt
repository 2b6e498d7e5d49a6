// Stand-in for an obfuscated step of Compose's text field selection (R8's name, not in the served library): adds nothing to the context menu.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.foundation.text.input.internal.selection

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import kotlinx.coroutines.CoroutineScope

internal fun e(state: TextFieldSelectionState, scope: CoroutineScope, context: Context, builder: TextContextMenuBuilderScope): Any? = Unit
