package com.garvatro.components.card

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Suspend function hiding the sheet and then setting [visibleState] to false
 *
 * @param sheetState Sheet state to be used
 * @param visibleState Mutable state to be used
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun sheetHideCoroutine(sheetState: SheetState, visibleState: MutableState<Boolean>) {
    // hide() suspends until the sheet animation ends, so the flag turns false only after the sheet
    // is hidden.
    sheetState.hide()
    visibleState.value = false
}
