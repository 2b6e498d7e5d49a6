/*
 * Wraps the list of cities, which starts empty, so that a whole response maps to one object.
 */
package com.ixravel.solosdk.api.models.objects.area

class CityList {
    var cities: ArrayList<City> = ArrayList()
}
