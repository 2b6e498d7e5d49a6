// Stand-in for the Firestore registrar (Firestore is not served and the app stores nothing in it): its factory refuses.
package com.google.firebase.firestore

import t6.p_2

object FirestoreRegistrar {
    @JvmStatic
    fun a(component: p_2): Any = throw UnsupportedOperationException("Firestore is not part of this build")
}
