package functions

import com.ixravel.solosdk.api.models.objects.ModifierItem
import io.reactivex.rxjava3.core.Observable

/**
 * Small steps of the menu item's rebuild, by kind: 11 tells whether a size is selected, 12 turns a
 * list into an observable of its entries (the rebuild's flatMap step).
 */
open class Invokable2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        11 -> (value as ModifierItem).attributes.isSelected
        else -> Observable.fromIterable(value as List<Any>)
    }
}
