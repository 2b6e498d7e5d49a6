// Stand-in for a library type (obfuscated): a plain type.
package W9

open class d_2
