// Stand-in for kotlin-reflect's Java type holder (renamed internal).
package javatypes

interface TypeHolder {
    fun getJavaType(): java.lang.reflect.Type?
}
