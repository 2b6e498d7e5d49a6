/*
 * Decides which modifiers of a group apply to a store by comparing excluded-location ids with the
 * store's id, and kind picks the step. Steps build further ModifierFilter instances wrapped in
 * CallbackAdapter and use them as predicates and mappers in blocking stream pipelines. Kinds 0 and
 * 8 handle a whole group, kinds 3 and 6 handle one item, and the remaining kinds compare one id
 * with the store id.
 */
package app.menu.item2

import mappers.ValueMapper as d_2

import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.Store

import java.util.ArrayList

import mappers.ValueMapper

import streamops.AnyMatch
import streamops.TransformStream
import io.reactivex.rxjava3.core.Observable as Stream

/**
 * Filters modifiers against the excluded locations of [store]; [kind] selects the step.
 */
class ModifierFilter(val kind: Int, val store: Store?)  : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when(kind){
            0 -> {
            val group = p as ModifierGroup?
            val b = store
            // A null store yields an empty list. Otherwise group must be non-null. If any excluded
            // location matches the store, group.modifiers is returned; if none matches, the items
            // go through a transform that uses kind 3.
            if (b == null) ArrayList<Any?>() else {
            // Location ids are mapped to strings before they are matched against the store
            val l: Any? = AnyMatch(0, TransformStream(Stream.fromIterable(group!!.excludedLocations), CallbackAdapter(d_2(29), 1), 1), CallbackAdapter(ModifierFilter(1, b), 2)).blockingGet()
            if (l as Boolean) group.modifiers else TransformStream(Stream.fromIterable(group.modifierItems), CallbackAdapter(ModifierFilter(3, b), 3), 0).toList().blockingGet() as List<*>?
            }
            }
            // Ids are compared as strings, so integer ids go through toString first. Store must be
            // non-null in these kinds, or !! throws.
            1 -> ((p as String?) == ( (store!! ).id))
            2 -> ((p as Int).toString() == (store!!).id)
            3 -> AnyMatch(0, Stream.fromIterable((p as ModifierItem).attributes.excludedLocations), CallbackAdapter(ModifierFilter(4, store), 4)).blockingGet()
            4 -> ((p as Int).toString() == (store!!).id)
            5 -> (((p as String) == (store)!!.id))
            6 -> AnyMatch(0, Stream.fromIterable((p as ModifierItem).attributes.excludedLocations), CallbackAdapter(ModifierFilter(7, store), 11)).blockingGet()
            7 -> ((p as Int).toString() == (store!!).id)
            8 -> {
            val group = p as ModifierGroup
            // Works like kind 0, but store is not null-checked, ValueMapper(15) maps the ids, and
            // kinds 5 and 6 act as the steps.
            val l: Any? = AnyMatch(0, TransformStream(Stream.fromIterable(group.excludedLocations), ValueMapper(15), 1), CallbackAdapter(ModifierFilter(5, store), 9)).blockingGet()
            if (l as Boolean) group.modifiers else TransformStream(Stream.fromIterable(group.modifierItems), CallbackAdapter(ModifierFilter(6, store), 10), 0).toList().blockingGet() as List<*>?
            }
            else -> {
                ((p as Int).toString() == (store!!).id)
            }
        }
    }
}
