// Stand-ins for kotlin-reflect's descriptor API (renamed internals, not served under these names): the declarations that reflection builds its callables from.
package descriptors

import annotationsets.AnnotationSet
import annotationvalues.AnnotationValueDescriptor
import declarations.EnumEntryDescriptor
import declarations.FunctionLikeDescriptor
import declarations.GetterDescriptor
import declarations.ModuleDescriptor
import declarations.PackageDescriptor
import declarations.PropertyDescriptorImpl
import declarations.ReceiverParameterDescriptor
import declarations.SetterDescriptor
import declarations.TypeParameterDescriptor
import declarations.UpperBoundDescriptor
import declarations.ValueParameterDescriptor
import kotlintypes.TypeRef
import names.SimpleName

interface FunctionDescriptor
interface DeclarationOwner
interface TypeSubstitution

enum class CallableKind { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }

/**
 * Only four visibilities exist here, while kotlin-reflect's descriptor visibilities also include
 * private-to-this, local, inherited, invisible fake and unknown, and are objects rather than enum
 * constants.
 */
enum class Visibility { PUBLIC, PROTECTED, INTERNAL, PRIVATE }

/** Visits declarations, building a value of each. */
interface DescriptorVisitor {
    fun createPropertyDescriptor(descriptor: PropertyDescriptorImpl, data: Any?): Any
    fun createFunction(descriptor: FunctionDescriptor, data: Any?): Any
    fun visitFunction(descriptor: FunctionLikeDescriptor, data: Any?): Any
    fun visitGetter(descriptor: GetterDescriptor, data: Any?): Any
    fun visitSetter(descriptor: SetterDescriptor, data: Any?): Any
    fun visitAnnotationValue(descriptor: AnnotationValueDescriptor?, data: Any?): Any?
    fun visitEnumEntry(descriptor: EnumEntryDescriptor?, data: Any?): Any?
    fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor?, data: Any?): Any?
    fun visitPackage(descriptor: PackageDescriptor?, data: Any?): Any?
    fun visitTypeParameter(descriptor: TypeParameterDescriptor?, data: Any?): Any?
    fun visitModuleDeclaration(descriptor: ModuleDescriptor?, data: Any?): Any?
    fun visitValueParameter(descriptor: ValueParameterDescriptor?, data: Any?): Any?
    fun visitTypeParameterUpperBound(descriptor: UpperBoundDescriptor?, data: Any?): Any?
}

/** Builds a copy of a function with some of its parts changed. */
interface FunctionCopyBuilder {
    fun build(): FunctionDescriptor
    fun withType(type: TypeRef): FunctionCopyBuilder
    fun withHiddenForResolution(): FunctionCopyBuilder
    fun withSignatureChange(): FunctionCopyBuilder
    fun withPreservedSource(): FunctionCopyBuilder
    fun withDroppedOriginal(): FunctionCopyBuilder
    fun withHiddenToOvercomeClash(): FunctionCopyBuilder
    fun withCopiedOverrides(): FunctionCopyBuilder
    fun withKind(kind: CallableKind): FunctionCopyBuilder
    fun withVisibility(visibility: Visibility): FunctionCopyBuilder
    fun withReceiver(type: ReceiverParameterDescriptor?): FunctionCopyBuilder
    fun withArguments(parameters: MutableList<*>): FunctionCopyBuilder
    fun withSubstitution(substitution: TypeSubstitution?): FunctionCopyBuilder
    fun withAnnotations(annotations: AnnotationSet): FunctionCopyBuilder
    fun withOwner(owner: DeclarationOwner): FunctionCopyBuilder
    fun withParameters(parameters: MutableList<*>): FunctionCopyBuilder
    fun withName(name: SimpleName): FunctionCopyBuilder
}
