/*
 * Relays lifecycle events from an observed owner to a target chosen by kind. The observer either
 * toggles a SavedStateRestarter, pushes the new state into a NavController and its entries, or
 * settles a FragmentNavigator entry once its fragment is destroyed. Each kind casts target to its
 * own type, so target and kind must match when the observer is built.
 */
package app.navigation.lifecycle

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator

class LifecycleDispatchObserver(@JvmField val target: Any?, @JvmField val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val restarter = target as SavedStateRestarter
                if (event == Lifecycle.Event.ON_START) {
                    // Only ON_START and ON_STOP change enabled, and every other event leaves it as
                    // it was.
                    restarter.enabled = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    restarter.enabled = false
                }
            }
            1 -> {
                val navController = target as NavController
                // The state reached after the event, such as STARTED for ON_START, is stored on
                // the controller before any entry is touched.
                navController.r = event.targetState
                if (navController.c != null) {
                    // The loop iterates a copy of g, so changes made to g while the loop runs,
                    // including by c(), do not disturb it.
                    for (entry in navController.g.toMutableList()) {
                        entry.d = event.targetState
                        entry.c()
                    }
                }
            }
            else -> {
                val navigator = target as FragmentNavigator
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The source must be a Fragment here, because its tag is matched against each
                    // entry's f.
                    val fragment = source as Fragment
                    // Keeps the last back stack entry whose id matches the fragment's tag.
                    var match: Any? = null
                    for (item in navigator.b().f.a.value as Iterable<*>) {
                        if ((item as NavBackStackEntry).f == fragment.tag) {
                            match = item
                        }
                    }
                    val entry = match as NavBackStackEntry?
                    if (entry != null) {
                        if (FragmentNavigator.n()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + source + " lifecycle reaching DESTROYED")
                        }
                        // An entry reaches b().a only when a match exists, so a destroyed fragment
                        // with no matching entry is ignored. The log line above is written only
                        // when n() is true.
                        navigator.b().a(entry)
                    }
                }
            }
        }
    }
}
