// Stand-in for the Firebase dynamic links registrar (dynamic links are not served; links.DeepLinkHandler keeps the app's links): its factory refuses.
package com.google.firebase.dynamiclinks.internal

import t6.p_2

object FirebaseDynamicLinkRegistrar {
    @JvmStatic
    fun a(component: p_2): Any = throw UnsupportedOperationException("Firebase dynamic links are not part of this build")
}
