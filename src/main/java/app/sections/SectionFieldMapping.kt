/*
 * Pairs a section with an optional field and compares pairs by the identity of both parts.
 */
package app.sections

data class SectionFieldMapping(
        val section: CartItemCallback,
        val field: AuthFormFragment?
) {

    /**
     * Both parts are compared with ===, so two mappings are equal only when they share the same
     * instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SectionFieldMapping) {
            return false
        }
        val mapping = other
        if (section !== mapping.section) {
            return false
        }
        return field === mapping.field
    }

    /**
     * The section hash times 31 plus the field hash, which counts as 0 for a null field.
     */
    override fun hashCode(): Int {
        val section2 = section.hashCode() * 31
        return section2 + (field?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SectionFieldMapping(section=$section, field=$field)"
    }
}
