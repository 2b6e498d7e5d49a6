package com.garvatro.components.ui.utils.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Tags the element for UI tests when a tag is given. */
fun Modifier.optionalTestTag(tag: String?): Modifier = if (tag != null) testTag(tag) else this
