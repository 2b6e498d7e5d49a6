// Stand-in for the 3-D Secure custom tab executor of the card components (its original is not in the project): c()
// opens the challenge URL of a request, kept as the one in progress.
package com.garvatro.components.core.threedsecure.customtab

import com.garvatro.components.core.threedsecure.model.ThreeDSRequest

open class ThreeDSCustomTabExecutor {
    @JvmField
    var current: ThreeDSRequest? = null

    @JvmField
    var url: String? = null

    companion object {
        @JvmStatic
        fun c(executor: ThreeDSCustomTabExecutor, request: ThreeDSRequest, url: String): Any {
            executor.current = request
            executor.url = url
            return Unit
        }
    }
}
