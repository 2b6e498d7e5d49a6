package com.garvatro.components.kmp.rememberme.shared.model

/** The clickable texts of the remember-me views. */
enum class ClickTarget { CHANGE_TEXT, CONTINUE_WITHOUT_SAVED_DETAILS_TEXT, INFO_TEXT }
