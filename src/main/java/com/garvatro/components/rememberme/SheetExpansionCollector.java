/*
 * Passes true to updateExpansionState only for SheetValue.Expanded and false for every other sheet
 * value, then returns Unit without suspending.
 */
package com.garvatro.components.rememberme;

import androidx.compose.material3.SheetValue;

import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.Unit;

/**
 * Updates the web view state's expansion flag from each emitted sheet value.
 */
public final class SheetExpansionCollector implements Qd.i_2 {
    public final BottomSheetWebViewState state;

    public SheetExpansionCollector(BottomSheetWebViewState bottomSheetWebViewState) {
        this.state = bottomSheetWebViewState;
    }

    @Override
    public final Object emit(Object obj, jc.e_2 continuation) {
        // A value that is not a SheetValue fails this cast with ClassCastException.
        state.updateExpansionState(((SheetValue) obj) == SheetValue.Expanded);
        return Unit.INSTANCE;
    }
}
