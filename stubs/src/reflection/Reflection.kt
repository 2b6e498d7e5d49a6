// Stand-ins for kotlin-reflect's callable implementations (renamed internals): a property or function of a declaration container.
package reflection

import declarations.PropertyDescriptorImpl
import descriptors.FunctionDescriptor

open class DeclarationContainerImpl(@JvmField val jClass: Class<*>)

open class PropertyImpl(@JvmField val container: DeclarationContainerImpl, @JvmField val descriptor: PropertyDescriptorImpl)

/**
 * Each of these classes only holds its container and descriptor. Unlike kotlin-reflect's property
 * classes, they cannot get, set or call anything.
 */
class Property0Impl(container: DeclarationContainerImpl, descriptor: PropertyDescriptorImpl) : PropertyImpl(container, descriptor)
class Property1Impl(container: DeclarationContainerImpl, descriptor: PropertyDescriptorImpl) : PropertyImpl(container, descriptor)
class Property2Impl(container: DeclarationContainerImpl, descriptor: PropertyDescriptorImpl) : PropertyImpl(container, descriptor)
class MutableProperty0Impl(container: DeclarationContainerImpl, descriptor: PropertyDescriptorImpl) : PropertyImpl(container, descriptor)
class MutableProperty1Impl(container: DeclarationContainerImpl, descriptor: PropertyDescriptorImpl) : PropertyImpl(container, descriptor)
class MutableProperty2Impl(container: DeclarationContainerImpl, descriptor: PropertyDescriptorImpl) : PropertyImpl(container, descriptor)

class FunctionImpl(@JvmField val container: DeclarationContainerImpl, @JvmField val descriptor: FunctionDescriptor)

class ReflectionError(message: String) : Error(message)
