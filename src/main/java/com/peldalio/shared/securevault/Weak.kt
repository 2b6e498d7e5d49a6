/*
 * Holds its referent weakly, so get returns null once it has been collected.
 */
package com.peldalio.shared.securevault

import java.lang.ref.WeakReference

class Weak<T : Any> constructor(referred: T) {
    private val weakRef = WeakReference(referred)

    fun get(): T? = weakRef.get()
}
