// Adapter: Firebase's component provider (com.google.firebase.inject.Provider) under its obfuscated name.
package U6

typealias b_2 = com.google.firebase.inject.Provider<Any?>
