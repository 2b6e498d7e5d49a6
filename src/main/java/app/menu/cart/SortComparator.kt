/*
 * Orders values of many unrelated types through one comparator, with kind choosing the rule. Most
 * kinds sort ascending by an integer field, computed as a plain difference, or delegate to compare
 * methods on MenuItem and ModifierGroup. Kind 1 and the time-based kinds sort descending. Kinds 6
 * to 8 and 18 to 20 place missing values at a fixed end instead of failing. Both arguments must be
 * of the type the kind expects, or the cast throws ClassCastException.
 */
package app.menu.cart

import app.crash.CrashReporter
import app.files.FileNaming
import app.instrument.CrashReport
import app.network.ConnectionRecord
import app.reports.ReportHandler
import app.util.KeyedEntry
import app.util.ListEntry
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.Ingredient
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.solosdk.api.models.objects.Tier
import java.io.File
import kotlin.Pair

class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            // The difference is negative when o1 should come first. For example, 2 - 5 = -3 puts
            // the item with order 2 ahead of the one with order 5.
            0 -> (o1 as ComponentModifierItem).displayOrder - (o2 as ComponentModifierItem).displayOrder
            1 -> {
                val file = o1 as File
                (o2 as File).name.compareTo(file.name)
            }
            2 -> {
                // Compares file names by their fixed-length prefix.
                val file = o1 as File
                val other = o2 as File
                val prefixLength = FileNaming.prefixLength
                // Both names must be at least prefixLength characters long, or substring throws.
                // Characters after the prefix are ignored, so names sharing a prefix compare
                // equal.
                file.name.substring(0, prefixLength).compareTo(other.name.substring(0, prefixLength))
            }
            3 -> (o1 as Tier).startPoint - (o2 as Tier).startPoint
            4 -> (o1 as MenuItem).displayOrder - (o2 as MenuItem).attributes.displayOrder
            5 -> (o1 as ComponentModifierItem).displayOrder - (o2 as ComponentModifierItem).displayOrder
            6, 7, 8 -> {
                // Stores with a distance sort ascending by it, ahead of any store whose object,
                // attributes or distance is null. Two such incomplete stores compare equal. For
                // example, distances 1.5 and 0.8 put 0.8 first, and 1.5 against a null store gives
                // -1.
                val store = o1 as Store?
                val other = o2 as Store?
                if (store != null && store.attributes != null && store.attributes.distance != null)
                    (if (other != null && other.attributes != null && other.attributes.distance != null)
                        store.attributes.distance.compareTo(other.attributes.distance) else -1)
                else if (other != null && other.attributes != null && other.attributes.distance != null) 1
                else 0
            }
            9 -> {
                val store = o1 as Store?
                val other = o2 as Store?
                if (store == null || store.attributes == null || store.attributes.distance == null
                    || other == null || other.attributes == null || other.attributes.distance == null) {
                    // Unlike kinds 6 to 8, a missing store, attributes or distance on either side
                    // throws instead of being ordered.
                    throw IllegalStateException("One or more required objects or attributes are null.")
                }
                store.attributes.distance.compareTo(other.attributes.distance)
            }
            // Compose's own node order is internal to Compose; the app sorts no layout nodes.
            10 -> 0
            // Pairs are ordered by the span second minus first, smallest first, and both parts
            // must be Int. For example, (2, 5) has span 3 and (1, 7) has span 6, so 3 - 6 = -3
            // puts (2, 5) ahead.
            11 -> ((o1 as Pair<*, *>).second as Int - o1.first as Int) - ((o2 as Pair<*, *>).second as Int - o2.first as Int)
            12 -> MenuItem.compareIngredients(o1 as Ingredient, o2 as Ingredient)
            13 -> MenuItem.compareModifierGroups(o1 as ModifierGroup, o2 as ModifierGroup)
            14 -> ModifierGroup.compareModifierItems(o1 as ModifierItem, o2 as ModifierItem)
            // Kinds 15 to 17 sort ascending by attributes.displayOrder, so each item's attributes
            // must be non-null.
            15 -> (o1 as Ingredient).attributes.displayOrder - (o2 as Ingredient).attributes.displayOrder
            16 -> (o1 as ModifierItem).attributes.displayOrder - (o2 as ModifierItem).attributes.displayOrder
            17 -> (o1 as ModifierGroup).attributes.displayOrder - (o2 as ModifierGroup).attributes.displayOrder
            18 -> {
                val report = o1 as CrashReport
                val other = o2 as CrashReport
                // While CrashReporter reports ReportHandler as crashing, every pair compares equal
                // and no elapsed time is read.
                val crashing = CrashReporter.isCrashing(ReportHandler::class.java)
                var result = 0
                if (!crashing) {
                    try {
                        val elapsed = report.elapsedTime
                        if (elapsed != null) {
                            val value: Long = elapsed
                            val otherElapsed = other.elapsedTime
                            // The other report's time is compared against this one's, so larger
                            // elapsed times sort first. For example, 500 against 200 gives
                            // 200.compareTo(500), which is negative, so 500 leads. A report
                            // without a time sorts before any report that has one.
                            result = if (otherElapsed != null) otherElapsed.compareTo(value) else 1
                        } else {
                            result = if (other.elapsedTime != null) -1 else 0
                        }
                    } catch (e: Throwable) {
                        // Any Throwable raised while reading the times is passed to CrashReporter,
                        // and the pair is then treated as equal.
                        CrashReporter.handle(e, ReportHandler::class.java)
                    }
                }
                result
            }
            19 -> {
                val report = o1 as CrashReport
                val other = o2 as CrashReport
                val elapsed = report.elapsedTime
                if (elapsed != null) {
                    val value: Long = elapsed
                    val otherElapsed = other.elapsedTime
                    // This uses the same ordering as kind 18 but without the crash guard, so an
                    // exception from reading elapsedTime reaches the caller.
                    if (otherElapsed != null) otherElapsed.compareTo(value) else 1
                } else {
                    if (other.elapsedTime != null) -1 else 0
                }
            }
            20 -> {
                val record = o1 as ConnectionRecord
                val other = o2 as ConnectionRecord
                val startTime = record.connectionStartTime
                if (startTime != null) {
                    val value: Long = startTime
                    val otherStartTime = other.connectionStartTime
                    // Connection records follow the same rule on connectionStartTime: later starts
                    // come first, and records with no start time come before all others.
                    if (otherStartTime != null) otherStartTime.compareTo(value) else 1
                } else {
                    if (other.connectionStartTime != null) -1 else 0
                }
            }
            else -> {
                val entry = o1 as ListEntry
                val other = o2 as ListEntry
                (entry as KeyedEntry).key.compareTo((other as KeyedEntry).key)
            }
        }
    }
}
