// Stand-in for kotlin-reflect's member scope (obfuscated internal, not served under this name): a plain type.
package Wc

interface H_2
