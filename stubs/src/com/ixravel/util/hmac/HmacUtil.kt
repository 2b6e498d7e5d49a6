// Stand-in for the app's hidden key names (the code keeps them hidden; none is decoded here): the key names are empty.
package com.ixravel.util.hmac

object HmacUtil {
    @JvmStatic
    fun getSharedStringRemoteConfigKey(): String = ""
}
