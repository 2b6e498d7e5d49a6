// Stand-in for kotlin-reflect's type (renamed internal): a plain type.
package kotlintypes

interface TypeRef
