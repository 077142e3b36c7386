/*
 * Holds a mutable integer count that starts at zero by default.
 */
package app.counter

data class DeltaCounter(
    var count: Int = 0
)
