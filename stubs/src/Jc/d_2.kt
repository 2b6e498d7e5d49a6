// Stand-in for kotlin-reflect's declaration descriptor (obfuscated internal, not served under this name).
package Jc

interface d_2
