/*
 * Declares what a resolver offers: registering serializers into a collector, and looking one up by
 * type and argument serializers, by serial name, or by runtime value.
 */
package app.serialization

import app.serialization.core.Serializer
import app.serialization.modules.SerializerCollector
import app.types.TypeDescriptor

sealed class SerializerResolver {
    abstract fun registerSerializers(module: SerializerCollector)
    abstract fun serializerFor(type: TypeDescriptor, typeArgumentsSerializers: List<*>): Serializer
    abstract fun serializerForName(serialName: String, type: TypeDescriptor): Serializer
    abstract fun serializerForValue(type: TypeDescriptor, value: Any?): Serializer
}
