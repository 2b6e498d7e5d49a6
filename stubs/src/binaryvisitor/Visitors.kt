// Stand-ins for kotlin-reflect's binary annotation visitors (renamed internals): read a class's Kotlin metadata annotation.
package binaryvisitor

import id.ClassIdentifier
import id.SymbolName
import literals.ClassLiteralRef

interface ArrayArgumentVisitor {
    fun visit(value: Any?)
    fun visitEnd()
}

interface ArgumentVisitor {
    fun visitEnd()
    fun visitAnnotation(classId: ClassIdentifier, name: SymbolName): ArgumentVisitor?
    fun visitClassLiteral(name: SymbolName, value: ClassLiteralRef)
    fun onCreateDecoder(payloadType: SymbolName): ArrayArgumentVisitor?
    fun onSelectionChanged(name: SymbolName, enumClassId: ClassIdentifier, entryName: SymbolName)
    fun setConfigValue(file: SymbolName, hashtag: Any?)
}
