package com.garvatro.components.rememberme.webview

import androidx.compose.runtime.mutableStateOf

/** The bottom sheet that shows a remember-me page: its address, whether it is loading and whether it is open wide. */
class BottomSheetWebViewState(url: String? = null) {
    val url = mutableStateOf(url)
    val isLoading = mutableStateOf(url != null)
    val isExpanded = mutableStateOf(false)

    /** Shows a new page: it loads from the start. */
    fun resetForNewUrl(url: String) {
        this.url.value = url
        isLoading.value = true
    }

    fun updateExpansionState(expanded: Boolean) {
        isExpanded.value = expanded
    }
}
