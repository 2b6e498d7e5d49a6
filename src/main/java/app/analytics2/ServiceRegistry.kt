/*
 * Builds one ServiceApi when the companion is first used, after adding ApiInterceptor(2) to the
 * interceptors of the shared ServiceFactory instance.
 */
package app.analytics2

import api.ServiceApi
import base.SupportBase
import http.ApiInterceptor
import network.ServiceFactory

abstract class ServiceRegistry : SupportBase() {
    companion object {
        val service: ServiceApi = ServiceFactory.instance
            .apply { interceptors.add(ApiInterceptor(2)) }
            .createService(ServiceApi::class.java)
    }
}
