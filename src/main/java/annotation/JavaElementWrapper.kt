/*
 * Wraps a JavaElement as a JavaElementSource; toString prints the wrapper class and the element.
 */
package annotation

import Jc.JavaElementSource
import Pc.JavaElement

class JavaElementWrapper(
    val javaElement: JavaElement,
): JavaElementSource {

    override fun toString(): String {
        return JavaElementWrapper::class.java.getName() + ": " + javaElement
    }
}
