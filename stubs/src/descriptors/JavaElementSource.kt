// Stand-in for kotlin-reflect's source element of a Java declaration, under the name the annotation wrapper uses (the same as Jc.JavaElementSource).
package descriptors

interface JavaElementSource : Jc.JavaElementSource
