// Adapter: a coroutine scope that holds a Material 3 bottom sheet's hide action (the library's lambda, renamed):
// b() hides the sheet, then tells the caller once it is gone.
package app.coroutines

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeHandle(private val scope: CoroutineScope) {
    @OptIn(ExperimentalMaterial3Api::class)
    fun b(sheetState: SheetState, animation: Any?, onHidden: () -> Unit) {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                onHidden()
            }
        }
    }
}
