// Stand-ins for kotlin-reflect's declaration descriptors (renamed internals): plain types, and a property's receivers and mutability.
package declarations

import descriptors.FunctionDescriptor

interface EnumEntryDescriptor
interface FunctionLikeDescriptor : FunctionDescriptor
interface GetterDescriptor : FunctionDescriptor
interface SetterDescriptor : FunctionDescriptor
interface ModuleDescriptor
interface PackageDescriptor
interface ReceiverParameterDescriptor
interface TypeParameterDescriptor
interface UpperBoundDescriptor
interface ValueParameterDescriptor

open class PropertyDescriptorImpl(
    @JvmField val dispatchReceiver: ReceiverParameterDescriptor?,
    @JvmField val extensionReceiver: ReceiverParameterDescriptor?,
    @JvmField val isVar: Boolean,
)
