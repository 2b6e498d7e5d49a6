// Stand-in for an obfuscated slot-table step of the Compose runtime (R8's name, not in the served library).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.runtime

/** Removes the value at the slot writer's index, telling the remember manager when it leaves. */
internal fun b(rememberManager: RememberManager, slotWriter: SlotWriter, index: Int, value: Any?): Any? = Unit
