/*
 * Supplies a serializer given the serializers of a type's arguments. Constant ignores them and
 * always returns its one serializer, while Dynamic passes them to a function.
 */
package app.serialization

import app.serialization.core.Serializer

sealed class SerializerProvider {
    abstract fun provide(typeArgumentsSerializers: List<Serializer>): Serializer
    
    internal class Constant(val serializer: Serializer) : SerializerProvider() {
        override fun provide(typeArgumentsSerializers: List<Serializer>): Serializer = serializer
        override fun equals(other: Any?): Boolean = other is Constant && other.serializer == serializer
        override fun hashCode(): Int = serializer.hashCode()
    }
    
    /**
     * Dynamic defines no equals, so two instances are equal only when they are the same object.
     */
    internal class Dynamic(val provider: (List<Serializer>) -> Serializer) : SerializerProvider() {
        override fun provide(typeArgumentsSerializers: List<Serializer>): Serializer = provider(typeArgumentsSerializers)
    }
}
