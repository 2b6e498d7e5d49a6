// Stand-ins for ConstraintLayout's constraint set parsing (its own are package-private): the constraints of views read from XML.
package constraints

import android.content.Context
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/** A group of attributes read from an XML element. */
open class AttributeGroup {
    @JvmField
    val values = HashMap<String, String>()

    fun fillFromAttributes(context: Context, attrs: AttributeSet) {
        for (i in 0 until attrs.attributeCount) {
            values[attrs.getAttributeName(i)] = attrs.getAttributeValue(i)
        }
    }
}

class LayoutAttributes : AttributeGroup() {
    @JvmField var helperType: Int = -1
    @JvmField var isGuideline: Boolean = false
}

/** One view's constraints. */
class ConstraintEntry(@JvmField val viewId: Int) {
    @JvmField val customAttributes = HashMap<String, Any?>()
    @JvmField val layout = LayoutAttributes()
    @JvmField val transform = AttributeGroup()
    @JvmField val properties = AttributeGroup()
    @JvmField val motion = AttributeGroup()
}

/** The constraints of a layout, by view id. */
class LayoutConstraintSet {
    @JvmField
    val constraints = HashMap<Int, ConstraintEntry>()

    companion object {
        @JvmStatic
        fun fromAttributes(context: Context, attrs: AttributeSet, isOverride: Boolean): ConstraintEntry {
            var id = -1
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "id") id = attrs.getAttributeResourceValue(i, -1)
            }
            val entry = ConstraintEntry(id)
            entry.layout.fillFromAttributes(context, attrs)
            return entry
        }
    }
}

object CustomAttributeParser {
    /** Reads a custom attribute element into the map by its name. */
    @JvmStatic
    fun parse(context: Context, parser: XmlPullParser, attributes: HashMap<String, Any?>) {
        var name: String? = null
        var value: Any? = null
        for (i in 0 until parser.attributeCount) {
            when (parser.getAttributeName(i)) {
                "attributeName" -> name = parser.getAttributeValue(i)
                else -> value = parser.getAttributeValue(i)
            }
        }
        if (name != null) attributes[name] = value
    }
}
