package com.ixravel.elvetro

import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

// The car screen's toolbar words on either host: the title, and the word on the toolbar's action
// button (EDIT while choosing, DONE while editing the list).

fun MainActivity.setToolbarAction(text: String?) {
    binding.toolbar.actionButton.text = text
}

fun NavigationActivity.setToolbarTitle(text: String?) {
    setTitleText(text ?: "")
}

fun NavigationActivity.setToolbarAction(text: String?) {
    binding.toolbar.actionButton.text = text
}
