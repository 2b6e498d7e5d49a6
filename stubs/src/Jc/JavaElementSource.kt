// Stand-in for kotlin-reflect's source element of a Java declaration (an obfuscated internal, not served under this name).
package Jc

interface JavaElementSource
