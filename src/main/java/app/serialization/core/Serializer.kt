/*
 * Gives kotlinx.serialization's serializer of any type a shorter name.
 */
package app.serialization.core

import kotlinx.serialization.KSerializer

typealias Serializer = KSerializer<*>
