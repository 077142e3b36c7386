package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/** The serializer of an enum (given by its serial name and constants): the one its @Serializable class has. */
fun createSimpleEnumSerializer(serialName: String, values: Array<out Enum<*>>): KSerializer<Any?> =
    @Suppress("UNCHECKED_CAST") (serializer(values.javaClass.componentType) as KSerializer<Any?>)
