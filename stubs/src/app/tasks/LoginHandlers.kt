// Stand-ins for the social login SDK's login method handlers (not served here; renamed in the app's code).
package app.tasks

import android.os.Bundle
import errors.ApiException

/** A login request. */
class CartViewModel(@JvmField val applicationId: String?, @JvmField val permissions: Set<String>)

/** Finishes a web login with the values it returned. */
abstract class FieldTextWatcher {
    abstract fun process(request: CartViewModel, values: Bundle?)
    abstract fun complete(request: CartViewModel, values: Bundle?, error: ApiException?)
}

/** Finishes a native app login. */
abstract class AppSession {
    abstract fun process(request: CartViewModel, values: Bundle?)
    abstract fun handleSuccess(request: CartViewModel, values: Bundle?)
    abstract fun handleError(request: CartViewModel, errorType: String?, errorMessage: String?, errorCode: String?)
}
