/*
 * Reports whether the given context is right-to-left by delegating to Utils.isRtl.
 */
package com.garvatro.components.rememberme.di

import android.content.Context
import com.garvatro.components.ui.utils.extensions.Utils

class RTLModule {

    fun isRTL(context: Context): Boolean = Utils.isRtl(context)
}
