package elvetro

import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar

/** The car list's row being edited or deleted: the screen, the car and its place in the list. */
class ElvetroCarEditor(val fragment: ElvetroFragment, val car: CustomerCar, val index: Int) {
    val position: Int get() = index
}
