/*
 * Creates one ApiInterface from the shared ServiceFactory when the object is first used.
 */
package app.analytics2

import api.ApiInterface
import base.SupportBase
import network.ServiceFactory

object ApiServices : SupportBase() {
    val api: ApiInterface = ServiceFactory.instance.createService(ApiInterface::class.java)
}
