// Stand-ins for the social login SDK's request errors (not served here).
package errors

/** The error a login request returned. */
class ApiError(@JvmField val errorType: String?, @JvmField val errorCode: Int, private val message: String?) {
    fun errorMessage(): String? = message
}

open class ApiException(message: String?) : Exception(message)

class ApiErrorException(@JvmField val error: ApiError) : ApiException(error.errorMessage())
