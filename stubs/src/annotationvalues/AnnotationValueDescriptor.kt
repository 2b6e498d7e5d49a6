// Stand-in for kotlin-reflect's annotation value (renamed internal): a plain type.
package annotationvalues

interface AnnotationValueDescriptor
