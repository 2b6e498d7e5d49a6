// Stand-in for kotlin-reflect's Java element (an obfuscated internal, not served under this name): a Java declaration that reflection reads.
package Pc

interface JavaElement
