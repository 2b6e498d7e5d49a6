// Stand-in for kotlin-reflect's simple type (obfuscated internal, not served under this name).
package zd

abstract class F : z_2
