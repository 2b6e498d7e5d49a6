package com.ixravel.elvetro

import app.analytics2.ApiClient
import app.api.CarApi
import app.cart.LocaleManager
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar
import config.ApiConfig
import elvetro.CustomerCarsResponseHandler
import json.GsonProvider
import ui.ViewUtils

/**
 * The car screen's add step, on the presenter that the screen makes: the car's fields go to the
 * customer's cars, and the reply puts the new car at the top of the screen's list.
 */
fun LocaleManager.addCar(car: CustomerCar) {
    val client = ApiClient.getInstance()
    val body = GsonProvider.getGson().toJsonTree(car.attributes).asJsonObject
    client.execute((client.service as CarApi).addCustomerCar(ApiConfig.token(), ViewUtils.customerId(), body), CustomerCarsResponseHandler(this, 1))
}
