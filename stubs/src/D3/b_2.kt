// Stand-in for kotlin-reflect's annotated element (obfuscated internal, not served under this name): its annotations.
package D3

interface b_2 {
    val annotations: Kc.h_2
}
