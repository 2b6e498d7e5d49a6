/*
 * Groups a city's id and name with its areas. The areas list starts empty rather than null.
 */
package com.ixravel.solosdk.api.models.objects.area

class City {
    var id: String = ""
    var name: String = ""
    var areas: ArrayList<Area> = ArrayList()
}
