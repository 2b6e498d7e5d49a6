/*
 * Holds an optional coupon code, name and menu item, each null by default.
 */
package com.ixravel.promotions.data

import com.ixravel.solosdk.api.models.objects.MenuItem

data class CouponToAdd(val couponCode: String?=null, val couponName: String?=null
    , val menuItem: MenuItem?=null)
