// Stand-in for kotlin-reflect's class literal value (renamed internal).
package literals

class ClassLiteralRef(@JvmField val classId: id.ClassIdentifier)
