/*
 * Pairs an optional section with a custom event field and compares pairs by the identity of those
 * parts.
 */
package app.sections

data class SectionCustomEventFieldMapping(
        val section: CartItemCallback?,
        val field: CustomEventField
) {

    /**
     * Replaces data class equality: both parts must be the same instances, so equal but distinct
     * objects make two mappings unequal.
     */
    override fun equals(other: Any?): Boolean {
            if (this === other) {

                return true
            }
            if (other !is SectionCustomEventFieldMapping) {
                return false
            }
            val mapping = other
            if (section !== mapping.section) {
                return false
            }

            return field === mapping.field
        }


    /**
     * A null section hashes as 0, giving 31 times the section hash plus the field hash.
     */
    override fun hashCode(): Int {
        val section1 = (section?.hashCode() ?: 0) * 31
        return section1 + field.hashCode()
    }

    override fun toString(): String {
        return "SectionCustomEventFieldMapping(section=$section, field=$field)"
    }

}
