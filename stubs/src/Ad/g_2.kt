// Stand-in for kotlin-reflect's type refiner (obfuscated internal, not served under this name): passed on, never read.
package Ad

interface g_2
