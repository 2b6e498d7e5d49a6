// Stand-in for kotlin-reflect's annotations (renamed internal): a plain type.
package annotationsets

interface AnnotationSet
