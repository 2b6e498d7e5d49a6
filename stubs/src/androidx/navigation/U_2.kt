// Adapter: Navigation's options builder (androidx.navigation.NavOptionsBuilder) under its obfuscated name.
package androidx.navigation

typealias U_2 = NavOptionsBuilder
