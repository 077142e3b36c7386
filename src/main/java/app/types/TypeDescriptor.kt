/*
 * Gives a Kotlin class reference of any type a shorter name.
 */
package app.types

import kotlin.reflect.KClass

typealias TypeDescriptor = KClass<*>
