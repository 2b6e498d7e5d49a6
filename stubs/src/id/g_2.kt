// Stand-in for kotlin-reflect's name under its obfuscated name (a renamed internal): the same as SymbolName.
package id

typealias g_2 = SymbolName
