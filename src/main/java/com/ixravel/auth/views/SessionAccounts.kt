package com.ixravel.auth.views

import app.cart.UserSession
import com.ixravel.solosdk.api.models.objects.Customer

/** The signed-in customer's accounts whose language follows the app's: the stored customer, if any. */
fun UserSession.customers(): List<Customer> = listOfNotNull(customer)

/** The signed-in customer. */
fun UserSession.account(): Customer = customer!!

/** This device's push token, under which the device is registered for notifications. */
fun UserSession.token(): String = pushToken ?: ""

/** The push registrations of this device that follow the app's language: its push token, once it has one. */
fun UserSession.cards(): List<String> = listOfNotNull(pushToken?.takeIf { it.isNotEmpty() })
