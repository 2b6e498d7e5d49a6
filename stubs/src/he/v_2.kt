// Stand-in for kotlinx.serialization's polymorphism validator under its obfuscated name (internal): checks a module's serializers against a JSON format's settings.
package he

class v_2(@JvmField val configuration: ge.k_2)
