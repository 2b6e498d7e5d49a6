// Stand-in for kotlin-reflect's descriptor (a renamed internal): an element of the declarations graph.
package app.util.kotlin.types

interface KotlinElement
