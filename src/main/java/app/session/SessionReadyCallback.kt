package app.session

import app.cart4.SessionHandler

/** Told when a map's session (its handler) is ready to take calls. */
interface SessionReadyCallback {
    fun onSessionReady(handler: SessionHandler)
}
