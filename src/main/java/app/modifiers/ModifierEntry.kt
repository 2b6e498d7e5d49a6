package app.modifiers

/** What a row of a combo meal's summary shows: the chosen size or a component's chosen item. */
enum class EntryKind { SIZE, MODIFIER }

/** One row of a combo meal's summary: its kind, the chosen size or item, its component's position and the component's name. */
class ModifierEntry(
    @JvmField val kind: EntryKind,
    @JvmField val value: Any?,
    @JvmField val position: Int,
    @JvmField val label: String,
)
