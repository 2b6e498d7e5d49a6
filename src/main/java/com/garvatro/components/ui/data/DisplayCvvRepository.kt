package com.garvatro.components.ui.data

/** Whether the card form asks for the security code, and whether it must be given. */
class DisplayCvvRepository(val configuration: DisplayCvv = DisplayCvv.REQUIRED)

enum class DisplayCvv { REQUIRED, OPTIONAL, HIDDEN }
